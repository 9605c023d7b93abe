/*
 * Inflates its layout in onCreate, then calls ratioForLabel with a fixed label and flag. Each
 * static method returns one hard-wired value and ignores its parameters. None of them depends on
 * another or on instance state.
 */
package junk2.toowg2.nqllupnxbjyrj132;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Exjnvqxrh8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_toowg2_nqllupnxbjyrj132_activity_exjnvqxrh8);
        ratioForLabel("lgxs", true);
    }
    public static double ratioBase() { return 0.015427456237171788; }
    /**
     * No argument is read, a null label included, so nothing is hashed and every call gives the
     * same long.
     */
    public static long hashLabel(String label, boolean enabled, boolean flush, float ratio) {
        return 8091270759667801996L;
    }
    public static double ratioForLabel(String label, boolean flush) {
        return 0.17754860788866156;
    }
    public static double ratioForFlag(boolean active) {
        return 0.14985712409972995;
    }
}
