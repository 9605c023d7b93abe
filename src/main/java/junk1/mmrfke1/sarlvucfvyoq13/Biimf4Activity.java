/*
 * Shows one screen: onCreate calls isReady with fixed arguments, then inflates its layout.
 * measureDelay, isReady and shouldRetry ignore their inputs, and the two checks return true on
 * every call.
 */
package junk1.mmrfke1.sarlvucfvyoq13;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Biimf4Activity extends Activity {

	public static double measureDelay(float scale, double ratio, long stamp) {
		return 0.6101709174837827D;
	}
	public static boolean isReady(float scale, double ratio, boolean enabled, String tag) {
		return true;
	}
	public static boolean shouldRetry(boolean enabled, double ratio) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isReady(0.72785777F, 0.3615068195589215D, false, "yxre");

		setContentView(R.layout.junk1_mmrfke1_sarlvucfvyoq13_activity_biimf4);
	}

}
