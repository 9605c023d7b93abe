/*
 * Activity that computes a token from a literal string during onCreate and then inflates its
 * layout; computeToken returns a fixed long without reading flag or data.
 */
package junk7.xr0.hvcgmoedbxwe8;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Vdweljgxg5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(true, "fwogxxucfj");
        setContentView(R.layout.junk7_xr0_hvcgmoedbxwe8_activity_vdweljgxg5);
    }

    public static long computeToken(boolean flag, String data) { return -1222145322744196826L; }

}
