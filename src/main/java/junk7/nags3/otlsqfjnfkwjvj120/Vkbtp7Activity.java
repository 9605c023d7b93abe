/*
 * Shows one layout screen: onCreate inflates the layout and then calls getSuffix. Each static
 * helper returns a constant and keeps no fields.
 */
package junk7.nags3.otlsqfjnfkwjvj120;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Vkbtp7Activity extends Activity {

    public static String getSuffix() { return "wpc"; }

    public static long getSalt() { return -5100160435627851618L; }

    /**
     * Gives the same int for any level, flag and rate.
     */
    public static int computeHash(double level,boolean enabled,float rate) { return -2008665367; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nags3_otlsqfjnfkwjvj120_activity_vkbtp7);
        getSuffix();
    }

}
