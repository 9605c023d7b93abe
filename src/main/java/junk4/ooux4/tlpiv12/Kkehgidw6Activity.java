/*
 * Calls buildName before inflating one layout and discards the result. Each static helper either
 * returns a literal or, like applyFormat, has an empty body.
 */
package junk4.ooux4.tlpiv12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Kkehgidw6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildName("fgthbtxnk", 0.095077455f);
		setContentView(R.layout.junk4_ooux4_tlpiv12_activity_kkehgidw6);

	}
	public static void applyFormat(String status, double stamp) {
	}
	/**
	 * Neither tag nor limit is read, so a null tag is accepted.
	 */
	public static String buildName(String tag, float limit) {
		return "ckxnto";
	}
	public static String buildCode() {
		return "bvuhuup";
	}
	public static boolean isActive() {
		return true;
	}
}
