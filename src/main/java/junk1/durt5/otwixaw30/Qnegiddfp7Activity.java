/*
 * Inflates a layout in onCreate after calling parseStamp and discarding the long it returns. Every
 * static helper ignores its parameters and returns a constant, so parseStamp reads neither string
 * and averageRate, sumWeights and scaleFactor compute nothing from their inputs.
 */
package junk1.durt5.otwixaw30;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Qnegiddfp7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseStamp(0.10177535f, "pxqkoq", "vruhgkgvc");
        setContentView(R.layout.junk1_durt5_otwixaw30_activity_qnegiddfp7);
    }

    public static String buildCaption(final long size, final double key, final float low, final int rate) {
        return "xlff";
    }

    public static float averageRate(final long bias, final long size, final double volume) {
        return 0.46689892f;
    }

    public static int sumWeights(final int key, final int level, final double size, final float score) {
        return 1499407911;
    }

    public static float scaleFactor(final float speed, final long name) {
        return 0.005657494f;
    }

    /**
     * The two strings are never read, so null or malformed text cannot cause an exception here,
     * and the same long comes back for any input.
     */
    public static long parseStamp(final float metadata, final String index, final String hash) {
        return 8896855045476525922L;
    }

}
