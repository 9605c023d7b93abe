/*
 * Queries a score with fixed inputs, then sets the layout; the logging helper is empty.
 */
package junk9.maeh8.rwllkdcjw138;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Khstdij8Activity extends Activity {
    /**
     * Returns the same double for any level, factor, base or token, so a null token is tolerated.
     */
    public static double queryScore(int level, double factor, long base, String token) { return 0.879862255355607d; }
    /**
     * Records nothing; its body is empty.
     */
    public static void logSearch(double value, double scale, String tag) {}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		queryScore(989083233, 0.5271490067269309d, -4467075050723064792L, "ojx");
		setContentView(R.layout.junk9_maeh8_rwllkdcjw138_activity_khstdij8);
	}
}
