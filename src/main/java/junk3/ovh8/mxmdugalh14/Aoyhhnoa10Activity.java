/*
 * Activity that shows its layout on creation. Its static helpers each return a fixed constant
 * whatever they are passed, and onCreate calls one of them before inflating the layout.
 */
package junk3.ovh8.mxmdugalh14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Aoyhhnoa10Activity extends Activity {

    public static float getScaleFactor() {
        return 0.6282848f;
    }


    /**
     * Returns 1889753120 for any num1 and num2, since neither argument is read.
     */
    public static int computeRowCount(final float num1, final double num2) {
        return 1889753120;
    }


    public static long computeSessionToken(final long someId, final double token, final String hash, final boolean juice) {
        return 2558560935362340520l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getScaleFactor();

        this.setContentView(R.layout.junk3_ovh8_mxmdugalh14_activity_aoyhhnoa10);
    }
}
