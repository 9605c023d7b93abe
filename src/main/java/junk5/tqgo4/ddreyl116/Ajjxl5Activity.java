/*
 * Displays one screen from its layout. isExpired always returns false, clearCache has an empty
 * body, and the remaining helpers return fixed numbers for any arguments. onCreate calls
 * clearCache before setContentView, so that call changes nothing.
 */
package junk5.tqgo4.ddreyl116;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ajjxl5Activity extends Activity {

	
	public static int computeMargin(float factor, int count, double ratio) {
		return 2027975446;
	}
	
	public static int computeShift(float weight) {
		return -1993006054;
	}
	
	public static void clearCache(boolean enabled) {
	}
	
	public static float computeSpeed(float weight) {
		return 0.9338777F;
	}
	
	public static boolean isExpired(long total, boolean verbose) {
		return false;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
clearCache(false); 
		setContentView(R.layout.junk5_tqgo4_ddreyl116_activity_ajjxl5);
		
		
	}
}
