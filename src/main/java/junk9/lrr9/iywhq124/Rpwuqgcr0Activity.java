/*
 * Calls a readiness helper that always returns true, then sets the activity's layout; nothing
 * branches on the answer.
 */
package junk9.lrr9.iywhq124;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Rpwuqgcr0Activity extends Activity {
    public static boolean isReady() { return true; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady();
		setContentView(R.layout.junk9_lrr9_iywhq124_activity_rpwuqgcr0);
	}
}
