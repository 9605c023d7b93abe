/*
 * Displays one screen from its layout. parseId returns the same long for any code string, and
 * computeTotal and getName return fixed values. onCreate calls parseId before setContentView and
 * ignores the result.
 */
package junk5.ny2.taocinxcy92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ttckgid4Activity extends Activity {

	
	public static long parseId(String code) {
		return 4974068652151251695L;
	}
	
	public static long computeTotal(double ratio, boolean enabled, int count) {
		return -393012928197438975L;
	}
	
	public static String getName() {
		return "chhwt";
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
parseId("kxch");
		setContentView(R.layout.junk5_ny2_taocinxcy92_activity_ttckgid4);
		
		
	}
}
