/*
 * Displays one screen from its layout. computeRatio, isAcceptable and describeItem return fixed
 * values without reading their parameters, and isAcceptable is always false. onCreate calls
 * computeRatio before setContentView and discards the double.
 */
package junk5.tqgo4.ddreyl116;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Jwfthc8Activity extends Activity {

	
	public static double computeRatio(float weight) {
		return 0.12516630139390028;
	}
	
	public static boolean isAcceptable(String label, float factor, boolean flag, float ratio) {
		return false;
	}
	
	public static String describeItem(String label, boolean verbose, int width) {
		return "ugb";
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
computeRatio(0.207623F);
		setContentView(R.layout.junk5_tqgo4_ddreyl116_activity_jwfthc8);
		
		
	}
}
