/*
 * Inflates the layout first and then calls a pattern matcher; all five static helpers return
 * constants and keep no state, so the order of calls has no visible effect.
 */
package junk9.lrr9.iywhq124;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Vigyyjvnf6Activity extends Activity {
    public static float weighFactor(int count, String tag, boolean strict) { return 0.12594938f; }
    public static String tagName(double ratio, int index) { return "hckawooiw"; }
    public static double convertUnit(float scale) { return 0.7557014505704222d; }
    public static double averageSpan(long start, long end) { return 0.36299255050670454d; }
    /**
     * Returns false for any seed and value, so a null seed is accepted without error.
     */
    public static boolean matchPattern(String seed, double value) { return false; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_lrr9_iywhq124_activity_vigyyjvnf6);
		matchPattern("vrgdpmmww", 0.18492208815735012d);
	}
}
