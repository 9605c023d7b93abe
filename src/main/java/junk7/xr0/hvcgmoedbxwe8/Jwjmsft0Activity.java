/*
 * Activity that runs checkAccess with literal arguments during onCreate and then sets its layout.
 * Every static method here returns a hard-coded value and reads none of its parameters, so the
 * order of calls does not matter.
 */
package junk7.xr0.hvcgmoedbxwe8;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Jwjmsft0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAccess(-1138252967460639253L, "yghb", "nlkcbc", 0.9102824f);
        setContentView(R.layout.junk7_xr0_hvcgmoedbxwe8_activity_jwjmsft0);
    }

    public static int countItems(int seed, String payload, float s) { return -8526088; }

    /**
     * Returns true for any id, float or strings, null strings included, because no argument is
     * read.
     */
    public static boolean checkAccess(long id, String data, String payload, float s) { return true; }

    public static double measureDelay(boolean flag, String data) { return 0.28936037460597863; }

    public static int hashValue(String payload, double b, long id, double b2) { return -529945858; }

    public static String describeState(boolean flag, double b, boolean flag2, double b2) { return "lqqgiao"; }

}
