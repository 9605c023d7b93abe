/*
 * Inflates one layout, then calls applyPolicy, whose body is empty, so onCreate does nothing
 * beyond super.onCreate and setting the layout.
 */
package junk4.ooux4.tlpiv12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Yehaesy5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ooux4_tlpiv12_activity_yehaesy5);

		applyPolicy(-331490586166389130l, 1508418070, true);
	}
	/**
	 * Returns a fixed negative long whatever id and total are.
	 */
	public static long computeExpiry(long id, int total) {
		return -6688923847010240793l;
	}
	public static void applyPolicy(long value, int level, boolean isActive) {
	}
}
