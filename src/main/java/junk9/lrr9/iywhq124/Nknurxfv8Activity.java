/*
 * Shows an activity whose creation reads a fixed stamp from a static helper before inflating the
 * layout.
 */
package junk9.lrr9.iywhq124;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Nknurxfv8Activity extends Activity {
    /**
     * Returns one constant long on each call, not a clock reading.
     */
    public static long currentStamp() { return -7312428690041380538L; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentStamp();
		setContentView(R.layout.junk9_lrr9_iywhq124_activity_nknurxfv8);
	}
}
