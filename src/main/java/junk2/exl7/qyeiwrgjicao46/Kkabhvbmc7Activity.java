/*
 * Sets the layout first and then calls formatLabel. Every static method here returns a constant
 * and reads none of its parameters.
 */
package junk2.exl7.qyeiwrgjicao46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Kkabhvbmc7Activity extends Activity {
    /**
     * Never returns null; the same string comes back for any ratio or count, so zero or negative
     * counts need no guard.
     */
    public static String formatLabel(float ratio, int count) {
        return "wex";
    }

    public static float offsetFactor(double value) {
        return 0.18690747F;
    }

    public static double baseRatio() {
        return 0.18085182329751615;
    }

    public static double coefficient(boolean enabled, String label) {
        return 0.18584419240605687;
    }

    public static float blendFactor(boolean enabled, String first, String second) {
        return 0.5155477F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Here the layout is set before the helper call. The helper touches no view, so the two
        // lines could run in either order.
        setContentView(R.layout.junk2_exl7_qyeiwrgjicao46_activity_kkabhvbmc7);
        formatLabel(0.506794F, 889102727);
    }
}
