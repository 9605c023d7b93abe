/*
 * Shows a single layout-backed screen. After inflating it, onCreate calls a helper that returns a
 * constant and ignores all four arguments.
 */
package junk8.jhmi1.nlbtguycnpmv91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Vsghn1Activity extends Activity {

    public static double measureDelta(float base, String code, long phase, float scale) {return 0.021072863902502403;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_jhmi1_nlbtguycnpmv91_activity_vsghn1);
        // Placed after setContentView. The result is not kept and nothing else changes.
        measureDelta(0.3051607F, "ultu", 2617186053581868279L, 0.2144593F);
    }
}
