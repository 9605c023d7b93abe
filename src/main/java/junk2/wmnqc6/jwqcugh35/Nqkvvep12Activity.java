/*
 * Activity that inflates its own layout, then calls describeState, which returns a fixed string,
 * and discards that string.
 */
package junk2.wmnqc6.jwqcugh35;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Nqkvvep12Activity extends Activity {
	public static String describeState() {
		return "dqmegyu";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_wmnqc6_jwqcugh35_activity_nqkvvep12);
		describeState();
	}
}
