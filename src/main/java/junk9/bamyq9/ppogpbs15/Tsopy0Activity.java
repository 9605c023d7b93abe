/*
 * Activity that inflates its layout and then calls checkLimit, ignoring the result. The three
 * helpers return constants, so none depends on its input or on call order.
 */
package junk9.bamyq9.ppogpbs15;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Tsopy0Activity extends Activity {

    /**
     * No parsing happens, so a null or malformed text gives the same value.
     */
    public static double parseWeight(String text) {
        return 0.7028294416583148d;
    }

    /**
     * Reports false for every limit, negative ones included.
     */
    public static boolean checkLimit(int limit) {
        return false;
    }

    public static float normalizeRatio(double value) {
        return 0.43311113f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bamyq9_ppogpbs15_activity_tsopy0);
        checkLimit(-1883925202);
    }
}
