/*
 * Validates a fixed set of inputs during creation and then sets the layout; both static helpers
 * return constants that do not depend on their arguments.
 */
package junk9.lrr9.iywhq124;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Tjsntsbg7Activity extends Activity {
    public static float scaleValue(long base, float ratio, float offset) { return 0.5583683f; }
    /**
     * False is returned even when strict is true and value is below limit, as with
     * 498415734494305288 against 8069793058501873453 from onCreate.
     */
    public static boolean validateInput(long value, boolean strict, long limit, float threshold) { return false; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		validateInput(498415734494305288L, true, 8069793058501873453L, 0.48582393f);
		setContentView(R.layout.junk9_lrr9_iywhq124_activity_tjsntsbg7);
	}
}
