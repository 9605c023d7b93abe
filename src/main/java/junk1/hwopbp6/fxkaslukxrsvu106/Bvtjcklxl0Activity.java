/*
 * Shows one screen whose onCreate calls computeLayoutId once before inflating its layout. The
 * three static helpers keep no state and return constants whatever they are passed.
 */
package junk1.hwopbp6.fxkaslukxrsvu106;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bvtjcklxl0Activity extends Activity {

	/**
	 * The four arguments do not feed the result, so every call yields the same int.
	 */
	public static int computeLayoutId(double cells, float weight, double ratio, float multiplier) {
		return 939935820;
	}
	public static float readOpacity() {
		return 0.29264587F;
	}
	public static float measureWidth(double columns, double margins, boolean enabled) {
		return 0.053426325F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeLayoutId(0.5829994670423776D, 0.38652176F, 0.27058598930162614D, 0.28411418F);

		setContentView(R.layout.junk1_hwopbp6_fxkaslukxrsvu106_activity_bvtjcklxl0);
	}

}
