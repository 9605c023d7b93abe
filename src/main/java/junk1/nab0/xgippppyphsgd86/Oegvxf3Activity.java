/*
 * Calls an empty visibility helper before setting a fixed layout; the two status methods return
 * hard-coded answers.
 */
package junk1.nab0.xgippppyphsgd86;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Oegvxf3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Runs before any view exists, which is harmless because the method body is empty.
		updateVisibility(true);

		setContentView(R.layout.junk1_nab0_xgippppyphsgd86_activity_oegvxf3);
	}

	/**
	 * Fixed false, while isActive below is fixed true; neither reads any state.
	 */
	public static boolean isReady() {
		return false;
	}

	public static boolean isActive() {
		return true;
	}

	public static void updateVisibility(boolean visible) {
	}
}
