/*
 * Activity that calls isReady, discarding its result, and then sets its layout; describeItem and
 * getCode return fixed strings whatever they are passed.
 */
package junk3.ovh8.mxmdugalh14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Vxpvaeib8Activity extends Activity {

    public static String describeItem(final long waifuId, final long hash,
                                      final double anotherId) {
        return "maiqhwjdr";
    }


    /**
     * Returns true on every call, because there is no state for it to check.
     */
    public static boolean isReady() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady();

        this.setContentView(R.layout.junk3_ovh8_mxmdugalh14_activity_vxpvaeib8);
    }

    public static String getCode(int code) {
        return "qeev";
    }
}
