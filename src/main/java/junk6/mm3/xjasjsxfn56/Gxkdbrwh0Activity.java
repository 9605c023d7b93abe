/*
 * Shows a screen from its layout, then calls a scaling helper; both helpers return fixed values
 * and ignore their inputs.
 */
package junk6.mm3.xjasjsxfn56;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Gxkdbrwh0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_mm3_xjasjsxfn56_activity_gxkdbrwh0);
		// The result is dropped, and this runs after the view is already set.
		scaleFactor(-1957112065, 1678369730);
	}

	public static float scaleFactor(int levelA, int levelB) {
		return (float) 0.23718894;
	}

	public static double toRatio(long value) {
		return (double) 0.6747495008440482;
	}
}
