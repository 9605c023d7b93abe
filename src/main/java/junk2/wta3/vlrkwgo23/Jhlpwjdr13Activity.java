/*
 * Activity that calls getRetryCount once, drops its fixed int result, and inflates its own layout.
 * The string builders return fixed strings no matter what name, header or number is passed, and
 * toggleMode has an empty body.
 */
package junk2.wta3.vlrkwgo23;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Jhlpwjdr13Activity extends Activity {
	public static void toggleMode(boolean flag, long currentParent) {}
	public static String buildHeader(double totalParent, String name, String header, long id) {
		return "suv";
	}
	public static String buildFooter(String header, float duration) {
		return "wfmufefu";
	}
	public static String buildTitle(float offsetParent) {
		return "daalmpc";
	}
	public static int getRetryCount(float base) {
		return 1846680674;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRetryCount(0.53729695f);
		setContentView(R.layout.junk2_wta3_vlrkwgo23_activity_jhlpwjdr13);
	}
}
