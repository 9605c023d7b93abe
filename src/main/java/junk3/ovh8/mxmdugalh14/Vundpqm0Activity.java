/*
 * Activity that calls formatMessage with fixed values, drops the returned string, and then sets
 * its layout. The other helpers either return constants or, in the case of sendRequest, do
 * nothing.
 */
package junk3.ovh8.mxmdugalh14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Vundpqm0Activity extends Activity {

    public static float getDelay() {
        return 0.12340784f;
    }


    public static void sendRequest(final float intelligence, final boolean monkeys,
                                         final long awareness,
                                         final String holes) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatMessage(-4149760903866959828l, 0.23788399f, true);

        this.setContentView(R.layout.junk3_ovh8_mxmdugalh14_activity_vundpqm0);
    }

    /**
     * Returns "loofkxus" without formatting value, factor or flag.
     */
    public static String formatMessage(final long value, final float factor, final boolean flag) {
        return "loofkxus";
    }


    /**
     * Returns false for every username and password, null or empty included, because nothing is
     * compared.
     */
    public static boolean checkCredentials(final String usernane, final String password) {
        return false;
    }
}
