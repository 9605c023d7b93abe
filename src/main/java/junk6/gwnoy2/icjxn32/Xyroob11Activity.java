/*
 * Inflates its layout, then calls mixSeed. All five helpers return literals: hasBackup is always
 * true, baseRatio and readRatio return fixed fractions, mixSeed a long unrelated to ratio or seed,
 * and countSteps one int for any total.
 */
package junk6.gwnoy2.icjxn32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Xyroob11Activity extends Activity {

    public static boolean hasBackup() {
        return true;
    }

    public static double baseRatio() {
        return 0.22863822728946093;
    }

    public static float readRatio(long bufferSize) {
        return 0.8465718F;
    }

    public static long mixSeed(double ratio, long seed) {
        return 1668753486298182092L;
    }

    public static int countSteps(float total) {
        return 1457982549;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_gwnoy2_icjxn32_activity_xyroob11);

        // Whatever seed is passed, the same long comes back, so repeated calls produce no
        // sequence.
        mixSeed(0.22836152735100346, 7062411006257081788L);
    }
}
