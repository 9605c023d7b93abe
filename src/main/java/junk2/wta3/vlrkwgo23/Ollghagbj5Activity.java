/*
 * Activity that calls buildKey once before inflating its own layout. All five static helpers
 * ignore their parameters: buildKey returns a fixed string, and getMultiplier, getThreshold,
 * computeSpan and applyGain each return a fixed number, so the call leaves no trace.
 */
package junk2.wta3.vlrkwgo23;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ollghagbj5Activity extends Activity {
	public static float getMultiplier(int total, double counterDelta) {
		return 0.334033f;
	}
	public static float getThreshold(int currentChild) {
		return 0.22703296f;
	}
	public static double computeSpan(String offset) {
		return 0.3747522156459885d;
	}
	public static String buildKey(double counterChild, long nameChild, String name, boolean nameParent) {
		return "ajjvfttvl";
	}
	public static float applyGain(float str, int count) {
		return 0.4616772f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey(0.5663465442837063d, 8007904034944175900l, "bwtl", true);
		setContentView(R.layout.junk2_wta3_vlrkwgo23_activity_ollghagbj5);
	}
}
