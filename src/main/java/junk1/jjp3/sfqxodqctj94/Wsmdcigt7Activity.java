/*
 * Shows one screen whose onCreate runs base setup and inflates its layout without calling any
 * helper. The five static helpers share no state: applyFlags does nothing, and the others return
 * constants independent of their inputs.
 */
package junk1.jjp3.sfqxodqctj94;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Wsmdcigt7Activity extends Activity {

	public static double computeMargin(boolean isValid, String input, float gain, boolean isPending) {
		return 0.37917560515311977D;
	}
	public static float sensitivity() {
		return 0.5427833F;
	}
	public static String makeSummary(float factor, String value) {
		return "xombtn";
	}
	public static void applyFlags(int mode, boolean isVisible, boolean isLocked, String tag) {
		
	}
	public static int countItems(int start, double ratio) {
		return 809316348;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_jjp3_sfqxodqctj94_activity_wsmdcigt7);
	}

}
