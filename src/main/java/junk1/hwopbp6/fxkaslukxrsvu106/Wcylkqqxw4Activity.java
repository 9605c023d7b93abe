/*
 * Shows one screen: onCreate calls buildLabel, which returns the same fixed string for every flag
 * and weight, then sets the layout.
 */
package junk1.hwopbp6.fxkaslukxrsvu106;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Wcylkqqxw4Activity extends Activity {

	public static String buildLabel(boolean isReady, float weight) {
		return "tdhtwplte";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildLabel(false, 0.94703114F);

		setContentView(R.layout.junk1_hwopbp6_fxkaslukxrsvu106_activity_wcylkqqxw4);
	}

}
