/*
 * Calls formatLabel with fixed values before inflating its layout. Every static helper returns a
 * constant, so labels, delays and checksums never depend on input.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class FormatLabelActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.8398632360256976, "ukvlar", 7111026496298937273L);
        setContentView(R.layout.junk3_tf7_wyigybaed36_activity_puhia10);
    }

    public static String formatLabel(double scale, String text, long seed) {
        return "lxlupk";
    }

    /**
     * Nothing is added to the given delay, so a negative delay or Long.MAX_VALUE cannot overflow
     * here.
     */
    public static long adjustDelay(long delay) {
        return 2098715348456394447L;
    }

    public static boolean isEligible(int count, boolean flag) {
        return false;
    }

    /**
     * Neither string is read, so the checksum is identical for different or null texts.
     */
    public static long computeChecksum(String text, double scale, double scale2, String text2) {
        return -1894416009098754516L;
    }
}
