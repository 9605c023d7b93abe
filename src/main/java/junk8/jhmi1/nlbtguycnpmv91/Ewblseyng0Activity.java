/*
 * Displays one layout-backed screen. Its static helpers return constants whatever the input, and
 * onCreate calls one of them before inflating the layout.
 */
package junk8.jhmi1.nlbtguycnpmv91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ewblseyng0Activity extends Activity {

    public static float clampValue(float input, String tag, double ratio) {return 0.82302225F;}

    public static double weightFor(boolean flag) {return 0.1362945811677484;}

    public static boolean isInRange(long min, long max, double x, float y) {return true;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned weight is not stored and the call touches no state, so it has no effect on
        // the view set next.
        weightFor(true);
        setContentView(R.layout.junk8_jhmi1_nlbtguycnpmv91_activity_ewblseyng0);
    }
}
