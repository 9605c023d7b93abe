/*
 * Activity that calls getVersion, ignoring the float it returns, and then sets its layout. Of its
 * other helpers, getTimeout and isVisible return constants, and logMessage and setLevel have empty
 * bodies, so none keeps state.
 */
package junk3.ptj0.xkhnvrya79;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Urrgh3Activity extends Activity {

    public static long getTimeout(final boolean anime, final int tentacle, final float threeD) {
        return -7981762598896999238l;
    }


    /**
     * Empty body, so nothing is logged or stored.
     */
    public static void logMessage(final boolean anime, final double tentacle,
                                        final String threeD) {
    }


    /**
     * Empty body, so no level is kept for later calls.
     */
    public static void setLevel(final int anime) {

    }


    public static boolean isVisible(final boolean anime, final String tentacle,
                                          final String threeD) {
        return true;
    }


    public static float getVersion() {
        return 0.7013449f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getVersion();

        this.setContentView(R.layout.junk3_ptj0_xkhnvrya79_activity_urrgh3);
    }
}
