/*
 * Activity that calls prepareView, whose body is empty, before inflating its own layout. The other
 * static helpers ignore their arguments and return fixed values: isActive returns false and
 * isExpired returns true.
 */
package junk2.wmnqc6.jwqcugh35;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Rcvuyy1Activity extends Activity {
	public static boolean isActive() {
		return false;
	}
	public static void prepareView() {}
	public static boolean isExpired(long t) {
		return true;
	}
	public static String pickLabel(boolean flag) {
		return "gsi";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepareView();
		setContentView(R.layout.junk2_wmnqc6_jwqcugh35_activity_rcvuyy1);
	}
}
