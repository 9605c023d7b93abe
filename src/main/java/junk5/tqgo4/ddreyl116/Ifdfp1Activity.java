/*
 * Shows one screen by setting its layout in onCreate, which calls none of the static helpers.
 * notifyUser and toggleMode have empty bodies, and computeScore and computePriority return fixed
 * ints whatever they are given.
 */
package junk5.tqgo4.ddreyl116;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ifdfp1Activity extends Activity {

	
	public static void notifyUser(String label, int total, boolean verbose, double ratio) {
	}
	
	public static void toggleMode(boolean enabled) {
	}
	
	public static int computeScore(boolean enabled, double ratio, boolean flag) {
		return -830679273;
	}
	
	public static int computePriority(boolean verbose) {
		return -952447262;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_tqgo4_ddreyl116_activity_ifdfp1);
		
		
	}
}
