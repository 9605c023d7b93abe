/*
 * Activity that calls logEvent with three literal strings, then inflates its layout.
 */
package junk7.xr0.hvcgmoedbxwe8;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Nnyciovxr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("qxxtsu", "xrrp", "jaewckuvbe");
        setContentView(R.layout.junk7_xr0_hvcgmoedbxwe8_activity_nnyciovxr1);
    }

    /**
     * Empty body: nothing is recorded, and null arguments are accepted.
     */
    public static void logEvent(String q, String token, String id) {}

}
