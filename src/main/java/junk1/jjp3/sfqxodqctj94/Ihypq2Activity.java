/*
 * Shows one screen whose onCreate only runs base setup and inflates its layout. onCreate calls
 * neither peakLevel nor formatTag, and both return constant values.
 */
package junk1.jjp3.sfqxodqctj94;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ihypq2Activity extends Activity {

	public static float peakLevel() {
		return 0.07803178F;
	}
	public static String formatTag(long stamp, float scale, int count, boolean flag) {
		return "ghulhc";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_jjp3_sfqxodqctj94_activity_ihypq2);
	}

}
