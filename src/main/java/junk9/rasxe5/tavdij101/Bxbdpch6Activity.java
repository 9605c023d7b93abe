/*
 * Sets up one screen: onCreate calls startSession, whose body is empty, and then inflates the
 * activity's layout. logPage likewise does nothing with its page and text.
 */
package junk9.rasxe5.tavdij101;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bxbdpch6Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This runs before setContentView, so any work here would happen before the layout exists;
		// as written the call has no effect.
		startSession(2219367863014325421L, -4426987067191717169L, "ppejhxad");

		setContentView(R.layout.junk9_rasxe5_tavdij101_activity_bxbdpch6);

	}

	public static void logPage(int page, String text) {
		
	}

	public static void startSession(long firstValue, long secondValue, String name) {
		
	}

}
