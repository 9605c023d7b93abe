/*
 * Calls a factor helper and drops the constant, then shows the screen from its layout; the ranking
 * and state helpers return fixed values.
 */
package junk6.nks7.tkjrpa93;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Smjvne3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readFactor();
		setContentView(R.layout.junk6_nks7_tkjrpa93_activity_smjvne3);
	}

	/**
	 * The score and buffer do not affect the rank returned.
	 */
	public static int rankScore(double buffer, float score) {
		return 1233049232;
	}

	public static float readFactor() {
		return (float) 0.6940734;
	}

	public static String describeState() {
		return  "pobmlcssf";
	}
}
