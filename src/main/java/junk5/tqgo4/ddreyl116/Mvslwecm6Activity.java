/*
 * Shows one screen from its layout. Its five static helpers each return a fixed float, string or
 * long and read none of their parameters, so different arguments give the same result. onCreate
 * calls buildSummary before setContentView and discards the string it returns.
 */
package junk5.tqgo4.ddreyl116;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Mvslwecm6Activity extends Activity {

	
	public static float computeSimilarity(String label, String code) {
		return 0.069221854F;
	}
	
	public static String formatRatio(float weight) {
		return "lxnlkcqs";
	}
	
	public static long computeChecksum(int total, double ratio, boolean enabled, int width) {
		return 2813905889950948196L;
	}
	
	public static String buildSummary(double ratio, float factor) {
		return "hhpnfaup";
	}
	
	public static long computeBits(boolean verbose, boolean enabled) {
		return -5403622729826580160L;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
buildSummary(0.29466519054444007, 0.79568434F);
		setContentView(R.layout.junk5_tqgo4_ddreyl116_activity_mvslwecm6);
		
		
	}
}
