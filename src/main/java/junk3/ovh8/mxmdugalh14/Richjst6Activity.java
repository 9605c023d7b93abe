/*
 * Activity whose onCreate passes fixed values to submitForm before setting its layout. Both void
 * helpers have empty bodies, and buildKey and computeIndex return constants without reading their
 * parameters.
 */
package junk3.ovh8.mxmdugalh14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Richjst6Activity extends Activity {

    public static String buildKey(final float microgravity, final long anotherId) {
        return "tmfid";
    }


    /**
     * Returns 1793765417 for any input, including a zero or negative anotherId.
     */
    public static int computeIndex(final float microgravity, final long anotherId, final long kanahash) {
        return 1793765417;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // submitForm does nothing, so this call neither blocks nor fails before the layout is set.
        submitForm("kldxhjacg", 0.5534425203394521, false, 5698236005324007146l);

        this.setContentView(R.layout.junk3_ovh8_mxmdugalh14_activity_richjst6);
    }

    public static void submitForm(final String somePass, final double frosting,
                                  final boolean anotherHash,
                                  final long pinkFluff) {

    }

    public static void validateInput(final long penis, final float chicken,
                                     final String cummies,
                                     final boolean sake) {

    }
}
