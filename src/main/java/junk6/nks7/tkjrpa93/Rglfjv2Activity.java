/*
 * Shows the screen from its layout, then calls a timestamp helper that returns one constant
 * whatever its four arguments are.
 */
package junk6.nks7.tkjrpa93;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Rglfjv2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_nks7_tkjrpa93_activity_rglfjv2);
		// The result is dropped, and the float cast only narrows the double literal to float.
		mixTimestamp(-2061385055, true, (float) 0.024678826, 5598274805484649452L);
	}

	public static long mixTimestamp(int fallback, boolean offset, float recursive, long total) {
		return (long) 6139335815363078177L;
	}
}
