/*
 * Computes a start ratio from a fixed token, then sets the layout.
 */
package junk9.maeh8.rwllkdcjw138;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Xwanurm12Activity extends Activity {
    public static float startWeight(int seed, String token) { return 0.9305528f; }
    /**
     * Returns one constant double for any token, null included.
     */
    public static double startRatio(String token) { return 0.6215102682866831d; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startRatio("mgg");
		setContentView(R.layout.junk9_maeh8_rwllkdcjw138_activity_xwanurm12);
	}
}
