/*
 * Calls computeWidth before inflating one layout and ignores its float. computeMean likewise
 * returns a literal.
 */
package junk4.ooux4.tlpiv12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Tassuejpj0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWidth(false, "bdoudpr");
		setContentView(R.layout.junk4_ooux4_tlpiv12_activity_tassuejpj0);

	}
	public static float computeWidth(boolean isRunning, String message) {
		return 0.7679526f;
	}
	/**
	 * Returns the same double for any id and total.
	 */
	public static double computeMean(long id, int total) {
		return 0.648935406808659;
	}
}
