/*
 * Calls computeMix with two floats, drops the result, and inflates its layout.
 */
package junk3.ovc1.urypuqnfpe104;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ombyi0Activity extends Activity {

	/**
	 * Returns one constant for any a and b, so the two inputs are never blended.
	 */
	public static double computeMix(float a, float b) {
		return 0.4757899470078203;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMix(0.5512784f, 0.7716576f);
        setContentView(R.layout.junk3_ovc1_urypuqnfpe104_activity_ombyi0);
    }
}
