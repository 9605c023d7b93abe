/*
 * Activity that inflates its own layout after one countUnits call. Both static helpers return
 * fixed numbers regardless of input, so the call changes no state.
 */
package junk2.wmnqc6.jwqcugh35;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Nglsht11Activity extends Activity {
	public static long countUnits(int first, long value, int second) {
		return 8251448307340605914l;
	}
	public static float normalizeTime(long value) {
		return 0.5202434f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countUnits(543492717, 5682661988316663723l, 849994515);
		setContentView(R.layout.junk2_wmnqc6_jwqcugh35_activity_nglsht11);
	}
}
