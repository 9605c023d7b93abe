/*
 * Activity that, on creation, calls one static helper, keeps nothing from it and inflates its own
 * layout. Each static method returns a fixed literal whatever arguments it gets, so results never
 * vary between calls.
 */
package junk4.qsim2.dyoksig33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Belyoxc10Activity extends Activity {
    /**
     * Returns the same string for any arguments, including a null input3.
     */
    public static String buildLabel(double input1, long input2, String input3, boolean input4) {
        return "uovnwxad";
    }

    public static String formatSummary(double input1, long input2, double input3, double input4) {
        return "vmvbkf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate but before the view is inflated, and its result is discarded.
        formatSummary(0.485378312648173, 7495593500648166773L, 0.23509734126187365, 0.8535235526383282);
        setContentView(R.layout.junk4_qsim2_dyoksig33_activity_belyoxc10);
    }

    public static long computeOffset(long input1, long input2, String input3) {
        return 3697474053308020669L;
    }

    public static long computeTotal(int input1, String input2, float input3) {
        return 7832108340390167146L;
    }
}
