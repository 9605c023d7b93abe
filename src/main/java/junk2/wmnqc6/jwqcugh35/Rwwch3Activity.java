/*
 * Activity that calls scoreEntry once and then inflates its own layout. scoreEntry ignores its
 * three arguments and always returns the same double, so nothing is kept.
 */
package junk2.wmnqc6.jwqcugh35;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Rwwch3Activity extends Activity {
	public static double scoreEntry(boolean flag, long ID, String str) {
		return 0.6892713816737076d;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreEntry(true, 340726898795526004l, "delkxjbxk");
		setContentView(R.layout.junk2_wmnqc6_jwqcugh35_activity_rwwch3);
	}
}
