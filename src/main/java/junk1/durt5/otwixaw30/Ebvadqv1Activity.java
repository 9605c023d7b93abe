/*
 * Inflates its layout in onCreate after calling ratioOf and ignoring the returned double. Every
 * static helper here disregards its parameters: logMessage and updateTimer have empty bodies and
 * the rest return constants, so nothing is logged, timed or stored.
 */
package junk1.durt5.otwixaw30;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ebvadqv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(-134406801, -184480145, true);
        setContentView(R.layout.junk1_durt5_otwixaw30_activity_ebvadqv1);
    }

    public static double ratioOf(final int distance, final int deadline, final boolean min) {
        return 0.4421245586046372d;
    }

    /**
     * The body is empty, so the string passed in is never read, and a null is harmless.
     */
    public static void logMessage(final String remainder) {
    }

    public static boolean isActive() {
        return false;
    }

    public static void updateTimer(final float ratio, final long deadline) {
    }

    public static float measureDelta(final long limit, final String offset, final float score) {
        return 0.24387991f;
    }

}
