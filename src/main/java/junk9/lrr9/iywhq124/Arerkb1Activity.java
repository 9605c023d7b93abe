/*
 * Sets up an activity that, on creation, calls a static no-op with a fixed integer and then shows
 * its layout resource.
 */
package junk9.lrr9.iywhq124;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Arerkb1Activity extends Activity {
    public static void prepareSession(int token) {}
    /**
     * Returns the same fixed string whatever its three arguments are; onCreate does not call it.
     */
    public static String buildCommand(float zoom, String mode, float intensity) { return "ecmd"; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepareSession(2069303161);
		setContentView(R.layout.junk9_lrr9_iywhq124_activity_arerkb1);
	}
}
