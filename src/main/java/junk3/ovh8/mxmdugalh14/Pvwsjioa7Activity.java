/*
 * Activity that calls getAlpha, ignoring its constant result, before setting its layout;
 * getCaption returns one fixed string, and resetCounter has an empty body.
 */
package junk3.ovh8.mxmdugalh14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Pvwsjioa7Activity extends Activity {

    public static String getCaption(final float anotherId) {
        return "vor";
    }


    public static float getAlpha() {
        return 0.16332531f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getAlpha();

        this.setContentView(R.layout.junk3_ovh8_mxmdugalh14_activity_pvwsjioa7);
    }

    /**
     * Calls change no counter or other state, because the body is empty.
     */
    public static void resetCounter(final int kanamin, final long kanamax) {

    }
}
