/*
 * Shows one screen: onCreate calls scaleBias with fixed arguments, then inflates its layout.
 * updateBounds has an empty body, while isAccepted returns true and scaleBias a constant, whatever
 * codes, strings or weights arrive.
 */
package junk1.mmrfke1.sarlvucfvyoq13;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Vlptkhfbc9Activity extends Activity {

	public static void updateBounds(float width, float height, double scale) {
		
	}
	public static boolean isAccepted(String first, int firstCode, String second, int secondCode) {
		return true;
	}
	public static float scaleBias(int offset, double ratio, float weight, String tag) {
		return 0.741491F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		scaleBias(1806438175, 0.3393382153301807D, 0.8989374F, "shrrnyuwa");

		setContentView(R.layout.junk1_mmrfke1_sarlvucfvyoq13_activity_vlptkhfbc9);
	}

}
