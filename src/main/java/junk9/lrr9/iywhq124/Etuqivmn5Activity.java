/*
 * Runs one constant-returning check during creation, before the layout is set, then displays this
 * activity's layout resource.
 */
package junk9.lrr9.iywhq124;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Etuqivmn5Activity extends Activity {
    /**
     * Yields false for every argument combination, so strict and the numbers have no effect.
     */
    public static boolean checkThreshold(double limit, String tag, boolean strict, double value) { return false; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkThreshold(0.6621298736890688d, "itvarrw", true, 0.619360167363872d);
		setContentView(R.layout.junk9_lrr9_iywhq124_activity_etuqivmn5);
	}
}
