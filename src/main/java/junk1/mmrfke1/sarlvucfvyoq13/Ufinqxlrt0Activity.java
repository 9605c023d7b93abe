/*
 * Shows one screen: onCreate inflates its layout and then calls toMillis, which returns a fixed
 * negative long for any seconds value. refreshView does nothing.
 */
package junk1.mmrfke1.sarlvucfvyoq13;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ufinqxlrt0Activity extends Activity {

	public static long toMillis(float seconds) {
		return -5067575116742046220L;
	}
	public static void refreshView() {
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_mmrfke1_sarlvucfvyoq13_activity_ufinqxlrt0);

		toMillis(0.1441108F);
	}

}
