/*
 * Inflates one layout in onCreate after calling isAllowed and ignoring its result. The static
 * helpers take no account of their parameters: isAllowed gives false, isAvailable gives true,
 * calcScore gives a fixed float, and recordState does nothing.
 */
package junk1.durt5.otwixaw30;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Waapdc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(false);
        setContentView(R.layout.junk1_durt5_otwixaw30_activity_waapdc4);
    }

    public static float calcScore(final boolean seed, final long priority, final String latency, final long name) {
        return 0.36589712f;
    }

    public static boolean isAvailable() {
        return true;
    }

    /**
     * Returns false whether count is true or false.
     */
    public static boolean isAllowed(final boolean count) {
        return false;
    }

    public static void recordState(final double bonus, final boolean weight) {
    }

}
