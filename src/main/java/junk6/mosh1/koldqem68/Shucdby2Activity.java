/*
 * Shows the screen from its layout, then calls a scheduling helper whose empty body does nothing
 * with its seed or anchor.
 */
package junk6.mosh1.koldqem68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Shucdby2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_mosh1_koldqem68_activity_shucdby2);
		scheduleTask(-1677739127, 959523693720654935L);
	}

	public static void scheduleTask(int seed, long anchor) {
	}
}
