/*
 * Inflates its layout in onCreate after calling isAllowed. refreshCache is empty, isAllowed grants
 * every request, and the read helpers return fixed numbers.
 */
package junk3.iqp7.oidturdaoo125;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ylrtmao5Activity extends Activity {

	public static void refreshCache() {
	}

	public static double readAverage() {
		return 0.3687149983568466;
	}

	/**
	 * Always returns true, because label, scale and id are never inspected, so a null label passes
	 * too.
	 */
	public static boolean isAllowed(String label, double scale, long id) {
		return true;
	}

	public static int readTotal() {
		return -1164884942;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is discarded, so onCreate continues the same way whatever it would
        // be.
        isAllowed("lqrcpcqp", 0.4911569618701148, -5368265136647373102l);
        setContentView(R.layout.junk3_iqp7_oidturdaoo125_activity_ylrtmao5);
    }
}
