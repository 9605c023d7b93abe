/*
 * Displays one screen from its layout. isSupported always returns true and isMatch always returns
 * false, while computeCode and computeSeed return fixed numbers; none of them reads its
 * parameters. onCreate calls isSupported before setContentView and ignores the answer.
 */
package junk5.tqgo4.ddreyl116;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Dwmdv9Activity extends Activity {

	
	public static int computeCode(String label, long threshold, boolean enabled, String name) {
		return 53310251;
	}
	
	public static boolean isMatch(int width, int height, float weight, long threshold) {
		return false;
	}
	
	public static long computeSeed(long threshold, float weight) {
		return 8626663256311365152L;
	}
	
	public static boolean isSupported(String label) {
		return true;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
isSupported("bab");
		setContentView(R.layout.junk5_tqgo4_ddreyl116_activity_dwmdv9);
		
		
	}
}
