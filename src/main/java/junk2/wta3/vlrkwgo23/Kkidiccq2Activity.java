/*
 * Activity that calls buildSuffix, which returns a fixed string for any input, and then inflates
 * its own layout.
 */
package junk2.wta3.vlrkwgo23;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Kkidiccq2Activity extends Activity {
	public static String buildSuffix(String offsetChild, boolean flag) {
		return "gwdlku";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildSuffix("fllf", false);
		setContentView(R.layout.junk2_wta3_vlrkwgo23_activity_kkidiccq2);
	}
}
