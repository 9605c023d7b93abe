/*
 * Activity that combines three literal scores and then shows its layout; both static helpers
 * return constants.
 */
package junk3.frdu3.yqtgqbmwywkgf134;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Errlhm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineScores(0.9848811F, 0.6645146F, 0.7988175F);

        setContentView(R.layout.junk3_frdu3_yqtgqbmwywkgf134_activity_errlhm1);
    }


    public static long mixValue(long base, float mult) {
        return -1518533468607582756L;
    }

    /**
     * Argument order does not matter: combineScores(1, 0, 0) equals combineScores(0, 0, 1).
     */
    public static int combineScores(float a, float b, float c) {
        return 2075777714;
    }
}
