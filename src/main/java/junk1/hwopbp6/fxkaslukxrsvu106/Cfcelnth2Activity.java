/*
 * Shows one screen: onCreate calls isSupported, which returns true for any value, null included,
 * then sets the screen's layout.
 */
package junk1.hwopbp6.fxkaslukxrsvu106;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Cfcelnth2Activity extends Activity {

	public static boolean isSupported(String value) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isSupported("peckg");

		setContentView(R.layout.junk1_hwopbp6_fxkaslukxrsvu106_activity_cfcelnth2);
	}

}
