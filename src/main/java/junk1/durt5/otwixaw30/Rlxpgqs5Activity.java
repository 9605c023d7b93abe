/*
 * Calls initCounters, an empty method, before inflating the layout in onCreate. Of the other
 * static helpers, storeRecord and adjustOffsets have empty bodies, while pickWeight and
 * isWithinRange return constants, so no record, counter or offset is kept as state.
 */
package junk1.durt5.otwixaw30;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Rlxpgqs5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initCounters();
        setContentView(R.layout.junk1_durt5_otwixaw30_activity_rlxpgqs5);
    }

    public static float pickWeight(final int priority, final float hash, final int latency, final String volume) {
        return 0.5467753f;
    }

    public static void storeRecord(final double speed, final String weight, final long value, final long size) {
    }

    /**
     * Returns false for any flag or ratio, including NaN floats, because no argument is compared.
     */
    public static boolean isWithinRange(final boolean rate, final float ratio, final float key, final int flag) {
        return false;
    }

    public static void adjustOffsets(final int base, final float state, final double priority, final double index) {
    }

    public static void initCounters() {
    }

}
