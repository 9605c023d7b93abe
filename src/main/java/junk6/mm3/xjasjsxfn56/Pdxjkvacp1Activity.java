/*
 * Shows a screen from its layout, then calls a timing helper that has no body; the other helper
 * always answers false.
 */
package junk6.mm3.xjasjsxfn56;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Pdxjkvacp1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_mm3_xjasjsxfn56_activity_pdxjkvacp1);
		// The long cast does nothing, since the literal is already a long.
		applyTiming((float) 0.22388804, (long) 3964137809435804348L, (float) 0.9772631);
	}

	public static void applyTiming(float weight, long timestamp, float offset) {
	}

	public static boolean isReady(int threshold) {
		return false;
	}
}
