/*
 * Shows one screen from its layout. isActive and checkRange always return true, and the other
 * helpers return fixed numbers whatever arguments are passed. onCreate sets the content view first
 * and then calls checkRange, dropping its result.
 */
package junk5.ny2.taocinxcy92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Iwinmwt0Activity extends Activity {

	
	public static boolean isActive() {
		return true;
	}
	
	public static double computeRate(long time, String code, String title, boolean enabled) {
		return 0.9427720707108576;
	}
	
	public static boolean checkRange(boolean enabled, double ratio) {
		return true;
	}
	
	public static int computeCount(double factor, long time) {
		return -1245140111;
	}
	
	public static float computeWeight(int width, boolean enabled) {
		return 0.74043185F;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_ny2_taocinxcy92_activity_iwinmwt0);
		
		
checkRange(false, 0.328614588979138);
	}
}
