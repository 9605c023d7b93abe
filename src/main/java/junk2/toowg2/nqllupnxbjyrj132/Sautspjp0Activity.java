/*
 * Inflates its layout, then calls pairScore on two fixed strings. The three helpers share no state
 * and ignore their arguments, so pairScore(a, b) equals pairScore(b, a).
 */
package junk2.toowg2.nqllupnxbjyrj132;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Sautspjp0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_toowg2_nqllupnxbjyrj132_activity_sautspjp0);
        pairScore("pvebjnkwk", "oolk");
    }
    /**
     * Returns true whatever the flags, seed or weight.
     */
    public static boolean pairEnabled(boolean pA, int seed, boolean pB, float weight) {
        return true;
    }
    public static float pairScore(String wa, String wb) {
        return 0.5220491f;
    }
    public static float pairWeight(boolean pA, boolean pB) {
        return 0.39980048f;
    }
}
