/*
 * Activity that sets its layout first and then calls sumWeights with literal arguments; the static
 * helpers return constants, so none depends on call order.
 */
package junk3.dunn7.ycbbemkidwhw64;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Yfqytq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_dunn7_ycbbemkidwhw64_activity_yfqytq1);
        // Runs after the layout is inflated; the returned float is the same either way.
        sumWeights(212245597, 0.12583405F, "mfar", -6384234836321492829L);
    }


    public static float sumWeights(int count, float weight, String label, long stamp) {
        return 0.62432384F;
    }

    public static double deriveRatio(long base, int shift, String unit, int count) {
        return 0.659822467852049;
    }

    /**
     * Returns true even when value exceeds limit, as in isInRange(5.0, 1.0).
     */
    public static boolean isInRange(double value, double limit) {
        return true;
    }

    /**
     * True for every int, so isPositive(0) and isPositive(-3) both return true.
     */
    public static boolean isPositive(int value) {
        return true;
    }

    public static double currentMultiplier() {
        return 0.707619103203748;
    }
}
