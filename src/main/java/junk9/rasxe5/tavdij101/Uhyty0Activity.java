package junk9.rasxe5.tavdij101;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Uhyty0Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The chosen index is discarded, and it would be the same for any flags or id.
		selectIndex(true, 8692020058766951608L, true);

		setContentView(R.layout.junk9_rasxe5_tavdij101_activity_uhyty0);

	}

	public static float getOpacity() {
		return 0.17624664f;
	}

	/**
	 * Returns straight away, so no fade runs for any duration, alpha or delay.
	 */
	public static void fadeOut(long duration, boolean animate, float alpha, double delay) {
		return;
	}

	public static int selectIndex(boolean first, long id, boolean wrap) {
		return 1252267560;
	}

	public static float estimateSize(float scale, boolean bold, String text) {
		return 0.53657854f;
	}

}
