/*
 * Activity whose onCreate records an event through a static method with an empty body and then
 * sets its layout; getOpacity returns a fixed value for any inputs.
 */
package junk3.ovh8.mxmdugalh14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Cfbamps1Activity extends Activity {

    public static float getOpacity(boolean willMate, long hasPinkFur, float mangaHair) {
        return 0.66892624f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordEvent("mptjmf", 8271114652684878835l);

        this.setContentView(R.layout.junk3_ovh8_mxmdugalh14_activity_cfbamps1);
    }

    public static void recordEvent(final String eventId, final long eventTimestamp) {

    }
}
