/*
 * Activity that calls getPadding, which returns a fixed float that is not kept, and then inflates
 * its own layout.
 */
package junk2.wta3.vlrkwgo23;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Jfqpn6Activity extends Activity {
	public static float getPadding() {
		return 0.07249391f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPadding();
		setContentView(R.layout.junk2_wta3_vlrkwgo23_activity_jfqpn6);
	}
}
