/*
 * onCreate calls estimateWeight with fixed arguments and drops the float it returns before
 * inflating the layout. isArmed always reports false, formatPrefix returns a fixed string, and
 * pauseFor returns at once.
 */
package junk8.vw6.spqycbj88;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Pccswd1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateWeight(-491322642, "hvp", 0.874705998342807, 259090734);
        setContentView(R.layout.junk8_vw6_spqycbj88_activity_pccswd1);
    }

    public static boolean isArmed() {
        boolean debug = false;
        return debug;
    }

    public static float estimateWeight(int idx, String tag, double ratio, int scale) {
        float base = 0.92955124F;
        return base;
    }

    public static String formatPrefix(float bias) {
        return "knssxofpx";
    }

    /**
     * No delay happens: the body is empty, so the method returns immediately for any delay value.
     */
    public static void pauseFor(long delay) {
    }
}
