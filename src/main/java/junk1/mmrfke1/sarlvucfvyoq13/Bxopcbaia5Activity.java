/*
 * Shows one screen whose onCreate calls readRatio and then inflates its layout. recordEvent and
 * adjustDepth have empty bodies, while formatCode and readRatio return the same literal on each
 * call.
 */
package junk1.mmrfke1.sarlvucfvyoq13;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bxopcbaia5Activity extends Activity {

	public static void recordEvent(long stamp, float value, int count, float weight) {
		
	}
	public static void adjustDepth(int depth, float factor) {
		
	}
	public static String formatCode(double value) {
		return "wpnqngcekk";
	}
	public static float readRatio() {
		return 0.14357477F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readRatio();

		setContentView(R.layout.junk1_mmrfke1_sarlvucfvyoq13_activity_bxopcbaia5);
	}

}
