/*
 * Displays one screen from its layout. getCapacity and the compute helpers each return a fixed
 * int, double or long and read none of their arguments, so results never vary with input. onCreate
 * calls computeScaleFactor before setContentView and drops the double it returns.
 */
package junk5.tqgo4.ddreyl116;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Vuipehk2Activity extends Activity {

	
	public static int getCapacity() {
		return 865116034;
	}
	
	public static double computeScaleFactor(String label, int width, double ratio, int count) {
		return 0.5107775632954391;
	}
	
	public static long computeInterval(boolean flag) {
		return 7216993730455120964L;
	}
	
	public static long computeWindow(int total, boolean verbose) {
		return 5325528917506968457L;
	}
	
	public static long computeDuration(float scale, int height, boolean verbose) {
		return 221839054576782662L;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
computeScaleFactor("xatnt", -684538349, 0.541390934255869, -746259327);
		setContentView(R.layout.junk5_tqgo4_ddreyl116_activity_vuipehk2);
		
		
	}
}
