/*
 * Checks, during creation, whether a refresh is needed and then shows the layout; every helper
 * here returns a constant and reads none of its arguments.
 */
package junk9.maeh8.rwllkdcjw138;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bgjivua9Activity extends Activity {
    public static String labelFor(long key) { return "fhjnon"; }
    public static int pickIndex(long base, int limit) { return 330140189; }
    public static String encodeValue(double input) { return "vxgh"; }
    public static long lastSeen() { return -2823896683236134333L; }
    /**
     * Returns false whether force is true or false, so the timeout and budget never change the
     * outcome.
     */
    public static boolean shouldRefresh(boolean force, double timeout, int budget) { return false; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shouldRefresh(false, 0.5081625945021957d, 1109563833);
		setContentView(R.layout.junk9_maeh8_rwllkdcjw138_activity_bgjivua9);
	}
}
