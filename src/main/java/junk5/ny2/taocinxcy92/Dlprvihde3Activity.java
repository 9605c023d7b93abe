/*
 * Displays one screen from its layout. configure has an empty body and isValid always returns
 * false, so the configure call in onCreate before setContentView has no effect.
 */
package junk5.ny2.taocinxcy92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Dlprvihde3Activity extends Activity {

	
	public static void configure(float factor, int count, String code) {
	}
	
	public static boolean isValid(float factor, int count, long threshold) {
		return false;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
configure(0.7702505F, 1800063761, "lvkntkgt");
		setContentView(R.layout.junk5_ny2_taocinxcy92_activity_dlprvihde3);
		
		
	}
}
