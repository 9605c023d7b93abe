/*
 * Shows one layout after onCreate calls applyDelta, which has an empty body. The other helpers
 * return constants, and validateName accepts every name.
 */
package junk3.iqp7.oidturdaoo125;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Qkjwyaxd8Activity extends Activity {

	public static long computeSpan(long id, double scale, int count) {
		return 4686999211745228087l;
	}

	/**
	 * Returns true without reading name, so null, empty and duplicate names all pass.
	 */
	public static boolean validateName(String name) {
		return true;
	}

	public static int mapLevel(float ratio) {
		return -1990177126;
	}

	public static void applyDelta(double delta, float ratio, long id) {
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No state changes here, since applyDelta does nothing with its three arguments.
        applyDelta(0.35221536619844185, 0.92991227f, 6272663193516923265l);
        setContentView(R.layout.junk3_iqp7_oidturdaoo125_activity_qkjwyaxd8);
    }
}
