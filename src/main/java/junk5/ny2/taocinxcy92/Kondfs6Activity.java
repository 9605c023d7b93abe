/*
 * Displays one screen from its layout. Each static helper returns a fixed value without reading
 * its parameters, and isAllowed is always false. onCreate calls computeToken before setContentView
 * and discards the long it returns, so the call has no visible effect.
 */
package junk5.ny2.taocinxcy92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Kondfs6Activity extends Activity {

	
	public static String getCaption(int count) {
		return "dslsnhar";
	}
	
	public static boolean isAllowed(boolean verbose, long threshold) {
		return false;
	}
	
	public static long computeToken(long time, String code) {
		return -5621493780098004626L;
	}
	
	public static double computeFactor(boolean verbose) {
		return 0.8577430897145615;
	}
	
	public static long computeKey(float scale, int count) {
		return 164351609383604619L;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
computeToken(7324084933489436688L, "kmx");
		setContentView(R.layout.junk5_ny2_taocinxcy92_activity_kondfs6);
		
		
	}
}
