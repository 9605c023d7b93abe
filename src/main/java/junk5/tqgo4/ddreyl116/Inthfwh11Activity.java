/*
 * Shows one screen by setting its layout in onCreate, and calls none of the static helpers.
 * adjustLevel and recordEvent have empty bodies, while computeBucket and computeRank return fixed
 * ints for any arguments.
 */
package junk5.tqgo4.ddreyl116;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Inthfwh11Activity extends Activity {

	
	public static void adjustLevel(boolean verbose, double ratio, float factor) {
	}
	
	public static int computeBucket(float factor, double ratio, float scale) {
		return -1494422936;
	}
	
	public static int computeRank(float scale, String label, String code, boolean flag) {
		return 1922628787;
	}
	
	public static void recordEvent(long time, boolean flag, String label) {
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_tqgo4_ddreyl116_activity_inthfwh11);
		
		
	}
}
