/*
 * Displays one screen from its layout resource after calling offsetFor. Both helpers return a
 * fixed long and ignore their int, base and flag arguments.
 */
package junk5.xs8.bfngrxhslos118;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Rllcesmvn5Activity extends Activity {
	public static long offsetFor(int value, boolean flag) {
		return 5700646789638995479L;
	}

	public static long timeOf(int value, long base, boolean flag) {
		return -4176297516232935047L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		offsetFor(1882568254, false);
		setContentView(R.layout.junk5_xs8_bfngrxhslos118_activity_rllcesmvn5);
	}
}
