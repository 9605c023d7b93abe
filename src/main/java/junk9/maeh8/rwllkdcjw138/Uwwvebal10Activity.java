/*
 * Reads a settings ratio with no arguments before inflating the layout; each settings helper
 * returns a single constant and none reads or writes stored settings.
 */
package junk9.maeh8.rwllkdcjw138;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Uwwvebal10Activity extends Activity {
    public static float settingsWeight(double threshold, String key, boolean flag) { return 0.21796113f; }
    /**
     * Returns one fixed stamp for any ratio or strictness.
     */
    public static long settingsStamp(double ratio, boolean strict) { return 6977861575670508534L; }
    public static double settingsRatio() { return 0.5328739849691938d; }
    public static int settingsLimit() { return 1455831269; }
    /**
     * The returned score does not depend on value, weight or seed.
     */
    public static double settingsScore(int value, double weight, long seed) { return 0.8943191347325049d; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		settingsRatio();
		setContentView(R.layout.junk9_maeh8_rwllkdcjw138_activity_uwwvebal10);
	}
}
