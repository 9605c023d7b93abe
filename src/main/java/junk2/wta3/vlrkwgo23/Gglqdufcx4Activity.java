/*
 * Activity that calls checkStamp, which returns false for every argument, and then inflates its
 * own layout. The returned value is not stored.
 */
package junk2.wta3.vlrkwgo23;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Gglqdufcx4Activity extends Activity {
	public static boolean checkStamp(long interval, boolean totalDelta) {
		return false;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkStamp(-8032932569870729810l, true);
		setContentView(R.layout.junk2_wta3_vlrkwgo23_activity_gglqdufcx4);
	}
}
