/*
 * Creates an activity that calls one of three constant helpers and then inflates its own layout;
 * the helpers ignore their inputs and share no state.
 */
package junk9.lrr9.iywhq124;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Frkha2Activity extends Activity {
    /**
     * Returns one fixed double for any base, size, ratio or invert.
     */
    public static double computeScale(float base, int size, double ratio, boolean invert) { return 0.7186744933838924d; }
    public static double computeOffset(long start, long end, float step, long salt) { return 0.4711691571235198d; }
    public static int countItems(long total, double ratio, boolean zoom) { return -1708324022; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The four arguments, including the negative end and salt, do not affect the fixed value
		// returned.
		computeOffset(831957374598139828L, -505005541328978093L, 0.95510197f, -8358754387742569039L);
		setContentView(R.layout.junk9_lrr9_iywhq124_activity_frkha2);
	}
}
