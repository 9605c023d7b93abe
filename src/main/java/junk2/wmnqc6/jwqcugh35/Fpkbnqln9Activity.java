/*
 * Activity that, on creation, calls a static helper that returns a fixed float, drops that value,
 * and then inflates its own layout.
 */
package junk2.wmnqc6.jwqcugh35;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Fpkbnqln9Activity extends Activity {
	public static float measureRatio(double first, double second, long count) {
		return 0.20053434f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The arguments have no effect on the returned value, and the value is not stored.
		measureRatio(0.15806038437026615d, 0.811409970591094d, 8670776309251400700l);
		setContentView(R.layout.junk2_wmnqc6_jwqcugh35_activity_fpkbnqln9);
	}
}
