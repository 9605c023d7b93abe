/*
 * Calls a stamp helper and drops its fixed result, then shows the screen from its layout; both
 * helpers ignore their arguments.
 */
package junk6.mm3.xjasjsxfn56;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Qvtofkm3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView, so no view exists yet, but the helper touches none.
		computeStamp("pwxp", -1464685300749358714L, 8541964051603498348L, 707310021);
		setContentView(R.layout.junk6_mm3_xjasjsxfn56_activity_qvtofkm3);
	}

	public static long computeStamp(String seedA, long valueA, long valueB, int slot) {
		return (long) 1058500123153301645L;
	}

	public static float readWeight(boolean primaryKey) {
		return (float) 0.5651059;
	}
}
