/*
 * Displays one screen from its layout. refreshView and clearSelection have empty bodies, isPending
 * always returns false, and the rest return fixed values. onCreate calls clearSelection after
 * setContentView, which leaves the screen as inflated.
 */
package junk5.tqgo4.ddreyl116;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Mckppbkj7Activity extends Activity {

	
	public static String formatLabel(double ratio, boolean enabled) {
		return "meijcynt";
	}
	
	public static float getPadding() {
		return 0.79037756F;
	}
	
	public static void refreshView() {
	}
	
	public static void clearSelection() {
	}
	
	public static boolean isPending(String label, long threshold) {
		return false;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_tqgo4_ddreyl116_activity_mckppbkj7);
		
		
clearSelection();
	}
}
