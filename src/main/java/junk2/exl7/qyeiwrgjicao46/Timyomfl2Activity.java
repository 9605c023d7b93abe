/*
 * onCreate only chains to the superclass and sets the layout. The static helpers beside it are not
 * called from here and return fixed values or do nothing.
 */
package junk2.exl7.qyeiwrgjicao46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Timyomfl2Activity extends Activity {
    /**
     * Does nothing with time, so any value, zero or negative, is accepted with no effect.
     */
    public static void noteTime(long time) {
    }

    public static float spanFactor(boolean enabled, int start, int end) {
        return 0.647495F;
    }

    public static String describeState(float level, boolean enabled, float ratio) {
        return "wmgdxwwl";
    }

    public static String buildKey(float ratio, String label) {
        return "qykwy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_exl7_qyeiwrgjicao46_activity_timyomfl2);
    }
}
