/*
 * Plain screen whose onCreate calls applyFlag, an empty method, and then sets its layout.
 * matchPattern always reports false, and the read and compute helpers return fixed numbers.
 */
package junk3.iqp7.oidturdaoo125;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Pnugwl0Activity extends Activity {

	/**
	 * No matching is performed because the pattern string is never examined, so every input, null
	 * included, yields false.
	 */
	public static boolean matchPattern(String pattern, double scale, boolean flag, float ratio) {
		return false;
	}

	public static void applyFlag(boolean flag, int level) {
	}

	public static double readRatio() {
		return 0.5987640783731035;
	}

	public static int readLimit() {
		return -893256912;
	}

	public static float computeRate(boolean flag, long count, int index, float ratio) {
		return 0.9592263f;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyFlag has an empty body, so this call changes no state before the layout is set.
        applyFlag((false), -2002304632);
        setContentView(R.layout.junk3_iqp7_oidturdaoo125_activity_pnugwl0);
    }
}
