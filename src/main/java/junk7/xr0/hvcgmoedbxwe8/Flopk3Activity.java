/*
 * Activity whose onCreate runs one static helper before inflating its layout; each of the three
 * helpers returns a fixed constant and reads none of its arguments.
 */
package junk7.xr0.hvcgmoedbxwe8;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Flopk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildTag returns the same string for either flag, so this call has no effect on what the
        // screen shows.
        buildTag(true);
        setContentView(R.layout.junk7_xr0_hvcgmoedbxwe8_activity_flopk3);
    }

    public static String buildTag(boolean flag) { return "fvbcpbew"; }

    public static int pickIndex(boolean flag, float value) { return -1486875722; }

    public static String formatLabel(int seed, float s, double b, boolean flag) { return "clqphpkan"; }

}
