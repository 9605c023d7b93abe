/*
 * Displays one screen from its layout. computeYield returns one fixed double and isOverdue always
 * returns false, for any arguments. onCreate calls computeYield before setContentView and ignores
 * its result.
 */
package junk5.tqgo4.ddreyl116;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Myxievqwx4Activity extends Activity {

	
	public static double computeYield(double ratio, String label, String code, boolean enabled) {
		return 0.448331344884462;
	}
	
	public static boolean isOverdue(long threshold, float weight) {
		return false;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
computeYield(0.5797397405801609, "dxrfdtbf", "tjvl", true);
		setContentView(R.layout.junk5_tqgo4_ddreyl116_activity_myxievqwx4);
		
		
	}
}
