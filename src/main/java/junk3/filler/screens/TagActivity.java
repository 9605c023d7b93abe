/*
 * Calls tagFor with fixed arguments, then inflates its layout. The five static helpers are
 * independent, return constants or do nothing, and keep no threshold between calls.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class TagActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagFor(0.14791411F, "eewwtu");
        setContentView(R.layout.junk3_tf7_wyigybaed36_activity_xixeeoj7);
    }

    public static String describeLevel(double scale) {
        return "mswist";
    }

    public static double scoreText(float level, String text) {
        return 0.693448670726516;
    }

    public static String tagFor(float level, String text) {
        return "sjxuguwdy";
    }

    /**
     * The body is empty and stores no threshold, so isAboveFloor stays false whatever level is
     * passed here.
     */
    public static void resetThreshold(float level) {
    }

    public static boolean isAboveFloor(float level) {
        return false;
    }
}
