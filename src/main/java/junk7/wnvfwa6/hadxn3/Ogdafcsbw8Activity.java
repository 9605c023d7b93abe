/*
 * Screen that calls a message-building helper at creation and then sets its layout. Every static
 * helper here returns a fixed value regardless of its arguments, so their outputs never vary with
 * input.
 */
package junk7.wnvfwa6.hadxn3;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ogdafcsbw8Activity extends Activity {
    /**
     * None of the four arguments affects the result, so null or extreme values still yield the
     * same string.
     */
    public static String buildMessage(double delta, float ratio, String label, int stepCount) {
        return "orhdugheaj";
    }

    public static float getThreshold(int value) {
        return 0.000041425228F;
    }

    /**
     * Gives the same negative int for any inputs, so equal results say nothing about whether the
     * inputs match.
     */
    public static int computeChecksum(String left, String right, long count, int index) {
        return -2074397312;
    }

    /**
     * Reports false for every score, NaN and infinities included.
     */
    public static boolean isEnabled(double score) {
        return false;
    }

    public static String describeItem(int index, String value) {
        return "ebuh";
    }

     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate( savedInstanceState );
         // The built string is not kept, and the call leaves the layout unaffected.
         buildMessage(0.08012805555931624, 0.8335567F, "dcrngr", 1626163620);
         setContentView(R.layout.junk7_wnvfwa6_hadxn3_activity_ogdafcsbw8);
     }
}
