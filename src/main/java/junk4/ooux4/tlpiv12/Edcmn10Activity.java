/*
 * Calls buildHeader before setting the layout and drops its string. The static helpers hold no
 * state and return literals, except applyLimit, which does nothing.
 */
package junk4.ooux4.tlpiv12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Edcmn10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildHeader();
		setContentView(R.layout.junk4_ooux4_tlpiv12_activity_edcmn10);

	}
	public static void applyLimit(boolean isEmpty, int label) {
	}
	public static long computeTotal(int size) {
		return 6102684756065724143l;
	}
	/**
	 * Returns the same string for any id, domain or flag values, including a null domain.
	 */
	public static String buildCaption(long id, String domain, boolean isRunning, boolean isEmpty) {
		return "fymlkgnfj";
	}
	public static String buildHeader() {
		return "yjfctiopck";
	}
}
