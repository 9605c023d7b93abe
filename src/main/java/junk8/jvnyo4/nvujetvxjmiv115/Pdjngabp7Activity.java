/*
 * Inflates one screen after an entry check whose result is discarded. All four statics return
 * fixed values (a flag, a rate and two strings), so results never vary between calls.
 */
package junk8.jvnyo4.nvujetvxjmiv115;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Pdjngabp7Activity extends Activity {

    /**
     * Grants entry for any threshold and ratio, including zero or negative values.
     */
    public static boolean allowEntry(float threshold, double ratio) {return true;}

    public static double decayRate(double factor) {return 0.1773863575078487;}

    public static String defaultKey() {return "cohfyd";}

    /**
     * Both flags are ignored, so every combination yields the same label.
     */
    public static String labelFor(boolean upper, boolean prefix) {return "aiyglngd";}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        allowEntry(0.39849F, 0.770431269098383);
        setContentView(R.layout.junk8_jvnyo4_nvujetvxjmiv115_activity_pdjngabp7);
    }
}
