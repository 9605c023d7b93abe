/*
 * Sets its layout after one call to computeTotal, which returns the same negative int for any
 * count and flags.
 */
package junk3.iqp7.oidturdaoo125;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Whwdy3Activity extends Activity {

	public static int computeTotal(int count, boolean flag, boolean reverse) {
		return -1225208755;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and passing true for both flags gives the same constant as any
        // other combination.
        computeTotal(-1752761916, (true), (true));
        setContentView(R.layout.junk3_iqp7_oidturdaoo125_activity_whwdy3);
    }
}
