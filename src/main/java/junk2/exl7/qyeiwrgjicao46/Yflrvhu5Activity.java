/*
 * Builds a caption from literal arguments, then inflates the layout. Each string helper returns a
 * constant, and resetState does nothing.
 */
package junk2.exl7.qyeiwrgjicao46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Yflrvhu5Activity extends Activity {
    public static void resetState() {
    }

    public static String makeSuffix(float ratio, double value) {
        return "trabdnpq";
    }

    /**
     * Gives the same non-null caption for any start and end, even when end comes before start.
     */
    public static String makeCaption(long start, long end, boolean enabled, float ratio) {
        return "fjjoghpyhy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeCaption(-2886991127636098054L, 4315921295983916001L, true, 0.54174423F);
        setContentView(R.layout.junk2_exl7_qyeiwrgjicao46_activity_yflrvhu5);
    }
}
