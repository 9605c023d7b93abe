/*
 * Activity that inflates its own layout and then calls isEligible, which returns true for any
 * strings, flag or number. getFactor returns a fixed float and is not called in this class.
 */
package junk2.wta3.vlrkwgo23;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Uxowtsdyt10Activity extends Activity {
	public static boolean isEligible(String name, boolean counterChild, double delta, String header) {
		return true;
	}
	public static float getFactor(float nameChild, boolean duration, boolean flag) {
		return 0.62833154f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_wta3_vlrkwgo23_activity_uxowtsdyt10);
		isEligible("omqooxbels", false, 0.8036998908338934d, "pfqudqhi");
	}
}
