/*
 * Shows a single layout when started; makeCode, makeTitle and makeTag each return a fixed string
 * and timestampFor a fixed long, all independent of their arguments.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class TagScreenActivity extends Activity {
    public static String makeCode(long seed) {
        return "nsrid";
    }

    public static long timestampFor(boolean enabled, float loss) {
        return 1227456178742819005L;
    }

    public static String makeTitle(double score, float loss) {
        return "ynjymcy";
    }

    public static String makeTag(double seed) {
        return "gavljgf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The generated code is discarded before the layout is set.
        makeCode(-3566484800170253603L);
        setContentView(R.layout.junk9_mue6_hfgdkrxtecfdek122_activity_svjmh7);
    }
}
