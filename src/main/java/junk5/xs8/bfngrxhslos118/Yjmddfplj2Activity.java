/*
 * Displays one screen from its layout resource after calling joinParts. joinParts and mixValues
 * return fixed literals without combining their string arguments, and ratioAt returns a fixed
 * double.
 */
package junk5.xs8.bfngrxhslos118;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Yjmddfplj2Activity extends Activity {
	public static long mixValues(String first, String second, long value, double ratio) {
		return 5998704433337989696L;
	}

	public static double ratioAt(long value) {
		return 0.8455339570677273;
	}

	/**
	 * Accepts null parts, since none of them is read.
	 */
	public static String joinParts(String first, String second, String third, float factor) {
		return "pbjmludfhg";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		joinParts("xea", "wlcgnmc", "ojhvhs", 0.9123847f);
		setContentView(R.layout.junk5_xs8_bfngrxhslos118_activity_yjmddfplj2);
	}
}
