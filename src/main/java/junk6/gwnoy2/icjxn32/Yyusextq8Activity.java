/*
 * Sets its layout and then calls mergeFlags. mergeFlags returns one negative int for all four flag
 * combinations, windowSize a fixed long for any delay and duration, and the two bias methods fixed
 * doubles; clearSlot has an empty body.
 */
package junk6.gwnoy2.icjxn32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Yyusextq8Activity extends Activity {

    public static void clearSlot(int number) {
    }

    public static long windowSize(int delay, long duration) {
        return 404708655107213391L;
    }

    public static double defaultBias() {
        return 0.12184914122730006;
    }

    public static double scoreBias(boolean inverse) {
        return 0.7668567446969382;
    }

    public static int mergeFlags(boolean flag1, boolean flag2) {
        return -1420399640;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_gwnoy2_icjxn32_activity_yyusextq8);

        // Swapping true and false yields the same result.
        mergeFlags(true, false);
    }
}
