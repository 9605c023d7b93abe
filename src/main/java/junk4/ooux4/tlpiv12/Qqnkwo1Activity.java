/*
 * Calls applyDelta, whose body is empty, before inflating one layout. The remaining static helpers
 * return literals, so calling them in any order gives the same results.
 */
package junk4.ooux4.tlpiv12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Qqnkwo1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyDelta(true, 0.7630055747529625);
		setContentView(R.layout.junk4_ooux4_tlpiv12_activity_qqnkwo1);

	}
	public static void applyDelta(boolean disabled, double count) {
	}
	/**
	 * Any message, including null, and any height, flag or weight yield the same string.
	 */
	public static String buildMessage(String message, float height, boolean isEnabled, float weight) {
		return "jqdojc";
	}
	public static double computeFactor() {
		return 0.9513133103044603;
	}
	public static double computeRadius() {
		return 0.5408699007779588;
	}
}
