/*
 * Shows one screen from its layout. logEvent has an empty body, and computeAverage returns one
 * fixed float for any input. onCreate calls computeAverage before setContentView and then discards
 * the result.
 */
package junk5.tqgo4.ddreyl116;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Dosgvhnyy3Activity extends Activity {

	
	public static void logEvent(double ratio, String code, double factor, int total) {
	}
	
	public static float computeAverage(int total, String code, float weight) {
		return 0.3992191F;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
computeAverage(-902211137, "pnvfkxvaea", 0.53917426F);
		setContentView(R.layout.junk5_tqgo4_ddreyl116_activity_dosgvhnyy3);
		
		
	}
}
