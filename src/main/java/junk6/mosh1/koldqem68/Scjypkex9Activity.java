/*
 * Calls a delay helper and drops the constant it returns, then shows the screen from its layout;
 * the mode toggle has an empty body.
 */
package junk6.mosh1.koldqem68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Scjypkex9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readDelay(443496228);
		setContentView(R.layout.junk6_mosh1_koldqem68_activity_scjypkex9);
	}

	public static long readDelay(int signal) {
		return (long) -3101905982833622515L;
	}

	public static void toggleMode(boolean ambient) {
	}
}
