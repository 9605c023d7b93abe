/*
 * Activity that inflates its own layout on creation after one checkBounds call whose result is
 * discarded. The static helpers ignore every argument: checkBounds, testThreshold and isValidIndex
 * always return false, and estimateRange returns a fixed double.
 */
package junk2.wmnqc6.jwqcugh35;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Nbpnfqgeb2Activity extends Activity {
	public static double estimateRange(float factor, int first, int second, boolean flag) {
		return 0.3508809261444842d;
	}
	public static boolean checkBounds(double value, int count, float factor, boolean flag) {
		return false;
	}
	public static boolean testThreshold(double value, int count, float factor) {
		return false;
	}
	public static boolean isValidIndex(int ctrDelta) {
		return false;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkBounds(0.3557024765926432d, 831022479, 0.5249974f, true);
		setContentView(R.layout.junk2_wmnqc6_jwqcugh35_activity_nbpnfqgeb2);
	}
}
