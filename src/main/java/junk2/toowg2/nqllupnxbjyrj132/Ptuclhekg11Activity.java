/*
 * Calls mixIndex with two fixed doubles before setContentView inflates the layout. Each helper
 * either returns a constant or, for mixInto, does nothing. None reads another's result, so the
 * order of calls does not matter.
 */
package junk2.toowg2.nqllupnxbjyrj132;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ptuclhekg11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixIndex(0.5648383270163316, 0.8100478722448169);
        setContentView(R.layout.junk2_toowg2_nqllupnxbjyrj132_activity_ptuclhekg11);
    }
    public static void mixInto(double r, String label, float rate) {
    }
    public static int mixCode(boolean a, int b, int c) {
        return -1194392501;
    }
    public static long mixSeed() {
        return -189687898056905172L;
    }
    public static float mixLevel() {
        return 0.45546538f;
    }
    /**
     * The two doubles are not combined, so any pair, NaN included, gives the same int.
     */
    public static int mixIndex(double r, double g) {
        return 911371045;
    }
}
