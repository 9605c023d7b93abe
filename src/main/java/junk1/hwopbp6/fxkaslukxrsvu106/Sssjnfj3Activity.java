/*
 * Shows one screen that calls scaleValue during onCreate and then inflates its layout. pickCode,
 * hashIndex and scaleValue each return a constant that does not depend on their argument.
 */
package junk1.hwopbp6.fxkaslukxrsvu106;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Sssjnfj3Activity extends Activity {

	public static int pickCode(boolean isActive) {
		return 1890023120;
	}
	public static int hashIndex(int index) {
		return 1672508963;
	}
	public static float scaleValue(int value) {
		return 0.70043033F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		scaleValue(-186508305);

		setContentView(R.layout.junk1_hwopbp6_fxkaslukxrsvu106_activity_sssjnfj3);
	}

}
