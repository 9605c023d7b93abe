/*
 * Activity that calls buildName once and then inflates its own layout. buildName and getLabel each
 * return a fixed string regardless of input.
 */
package junk2.wta3.vlrkwgo23;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Whiimnxeo9Activity extends Activity {
	public static String getLabel() {
		return "kqgqthg";
	}
	public static String buildName(long value, int currentChild) {
		return "ouokbo";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildName(6350587750545345952l, 633557695);
		setContentView(R.layout.junk2_wta3_vlrkwgo23_activity_whiimnxeo9);
	}
}
