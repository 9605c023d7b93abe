/*
 * Activity that calls hashFlag with literal values and then sets its layout; each static helper
 * returns a fixed value.
 */
package junk3.dv5.javjqerklovqs87;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Mrwkao4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        hashFlag(false, "pldofyrdy");

        setContentView(R.layout.junk3_dv5_javjqerklovqs87_activity_mrwkao4);
    }


    /**
     * The result does not depend on its inputs: hashFlag(true, "a") equals hashFlag(false, null).
     */
    public static int hashFlag(boolean flag, String seed) {
        return 883043062;
    }

    public static String makeLabel(long base, long offset) {
        return "mvaelarcpn";
    }

    /**
     * Reports false on every call.
     */
    public static boolean isMuted() {
        return false;
    }
}
