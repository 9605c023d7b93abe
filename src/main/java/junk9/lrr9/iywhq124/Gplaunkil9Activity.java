/*
 * On creation, calls a helper that returns a fixed double regardless of step and unit, then sets
 * the layout.
 */
package junk9.lrr9.iywhq124;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Gplaunkil9Activity extends Activity {
    public static double measureWeight(double step, String unit) { return 0.2135509710447675d; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This call runs before setContentView.
		measureWeight(0.07488274167908404d, "sqgsm");
		setContentView(R.layout.junk9_lrr9_iywhq124_activity_gplaunkil9);
	}
}
