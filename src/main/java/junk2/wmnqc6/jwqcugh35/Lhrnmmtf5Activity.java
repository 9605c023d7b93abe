/*
 * Activity that inflates its own layout on creation after calling toScore once. All three static
 * helpers disregard their inputs and return fixed numbers, so that call changes no state.
 */
package junk2.wmnqc6.jwqcugh35;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Lhrnmmtf5Activity extends Activity {
	public static double blendValues(double first, double second, boolean flag) {
		return 0.07551859259566518d;
	}
	public static long getSeedValue() {
		return -6490719832898220715l;
	}
	public static double toScore(float ID) {
		return 0.23200856600256048d;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toScore(0.15534717f);
		setContentView(R.layout.junk2_wmnqc6_jwqcugh35_activity_lhrnmmtf5);
	}
}
