/*
 * Sets a fixed layout and then calls a speed helper that returns a constant rather than computing
 * anything.
 */
package junk1.nxid6.crtueqfxn82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Apxlmurmi1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_nxid6_crtueqfxn82_activity_apxlmurmi1);

		computeSpeed(7544914028673337682L, -2355865246304908143L, 80967650);
	}

	/**
	 * Distance, time and count are ignored; the result is the same double on every call.
	 */
	public static double computeSpeed(long distance, long time, int count) {
		return 0.7463576244996768;
	}
}
