/*
 * Shows one screen from its layout. The five static helpers each return a fixed int, long, double
 * or string without reading their parameters, so every input gives the same result. onCreate calls
 * computeSum before setContentView and throws its result away.
 */
package junk5.ny2.taocinxcy92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Vahfscf5Activity extends Activity {

	
	public static int computeSum(boolean enabled, float ratio, float weight, String code) {
		return -10898800;
	}
	
	public static long computeSpan(double ratio, boolean verbose) {
		return 4148901287885045504L;
	}
	
	public static String buildMessage(long threshold, int total) {
		return "bfsv";
	}
	
	public static double computeMean(long time, int width, int height, long amount) {
		return 0.3956366796667994;
	}
	
	public static String formatText(long amount) {
		return "hdceptkhub";
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
computeSum(false, 0.6273494F, 0.91169506F, "ngpvtpmtpd"); 
		setContentView(R.layout.junk5_ny2_taocinxcy92_activity_vahfscf5);
		
		
	}
}
