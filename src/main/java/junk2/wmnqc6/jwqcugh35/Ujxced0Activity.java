/*
 * Activity that inflates its own layout, then calls deriveWeight and drops the result. Both
 * helpers return a fixed double whatever string or number they receive.
 */
package junk2.wmnqc6.jwqcugh35;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ujxced0Activity extends Activity {
	public static double computeRatio(String str, boolean flag) {
		return 0.22921316093215682d;
	}
	public static double deriveWeight(int i, String str) {
		return 0.43767505859164335d;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_wmnqc6_jwqcugh35_activity_ujxced0);
		deriveWeight(1034393046, "hcsoal");
	}
}
