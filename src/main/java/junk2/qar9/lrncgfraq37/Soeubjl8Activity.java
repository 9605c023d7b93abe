/*
 * Calls printScale and then shows its layout. The static helpers return literals or have empty
 * bodies, and none of them shares state.
 */
package junk2.qar9.lrncgfraq37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Soeubjl8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // printScale returns a fixed double rather than the value passed in, and the result is not
        // stored.
        printScale(0.5110452318134491);
        setContentView(R.layout.junk2_qar9_lrncgfraq37_activity_soeubjl8);
    }

    public static double printScale(double scale) {
        return 0.9613613738336078;
    }

    /**
     * startPrint and cancelPrint both have empty bodies, so calling them in any order or more than
     * once has no effect.
     */
    public static void startPrint() {
    }

    public static void cancelPrint() {
    }

    public static int printCopies(boolean duplex) {
        return 1014239924;
    }

    public static String printLabel(float scale) {
        return "raeiw";
    }
}
