/*
 * Shows one screen from its layout. isKnown always returns true, and the other helpers return
 * fixed numbers regardless of input. onCreate sets the content view first, then calls
 * computeThreshold and drops its result.
 */
package junk5.tqgo4.ddreyl116;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Kvnitslav0Activity extends Activity {

	
	public static boolean isKnown(String label) {
		return true;
	}
	
	public static double computeThreshold() {
		return 0.3743690989841145;
	}
	
	public static int computeBand(long threshold) {
		return -634955918;
	}
	
	public static double computeDecay(int total) {
		return 0.7180081323902626;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_tqgo4_ddreyl116_activity_kvnitslav0);
		
		
computeThreshold();
	}
}
