/*
 * Sets its layout after calling buildSuffix. The two string builders return fixed literals without
 * combining their inputs, and readScale returns a constant. logEvent and adjustSpacing have empty
 * bodies, so they record and arrange nothing.
 */
package junk3.iqp7.oidturdaoo125;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Tpnvl2Activity extends Activity {

	public static String buildSuffix(long id, String label) {
		return "hqhfb";
	}

	public static String buildPrefix(String label, double scale) {
		return "mupdfh";
	}

	public static double readScale() {
		return 0.0575599683525565;
	}

	public static void logEvent(double scale, int level, String label) {
	}

	public static void adjustSpacing(int index, float ratio, int count, boolean flag) {
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is discarded and does not depend on the id or label passed.
        buildSuffix(307687561266897563l, "sthvobllx");
        setContentView(R.layout.junk3_iqp7_oidturdaoo125_activity_tpnvl2);
    }
}
