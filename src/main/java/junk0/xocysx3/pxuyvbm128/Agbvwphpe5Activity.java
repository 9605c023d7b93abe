/*
 * Inflates one layout in onCreate after calling checkTag and ignoring its false result. Every
 * static helper here disregards its parameters and returns a fixed value, so none depends on input
 * or state.
 */
package junk0.xocysx3.pxuyvbm128;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Agbvwphpe5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkTag returns false for any score or city, and the result is discarded, so its order
        // relative to setContentView does not matter.
        checkTag(0.164213f, "nvhli");
        setContentView(R.layout.junk0_xocysx3_pxuyvbm128_activity_agbvwphpe5);
    }

    public static int pickCode(final int width, final long target) {
        return 753357656;
    }

    public static int scoreOffset(final double speed) {
        return -1785025112;
    }

    public static boolean isReady() {
        return false;
    }

    public static int scaleRate(final double factor) {
        return 1796849524;
    }

    public static boolean checkTag(final float score, final String city) {
        return false;
    }

}
