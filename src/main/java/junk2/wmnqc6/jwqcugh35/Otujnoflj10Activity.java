/*
 * Activity that reads a fixed count through readCount, discards it, and then inflates its own
 * layout. resetCounter has an empty body.
 */
package junk2.wmnqc6.jwqcugh35;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Otujnoflj10Activity extends Activity {
	public static int readCount() {
		return 2007680097;
	}
	public static void resetCounter(int n) {}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readCount();
		setContentView(R.layout.junk2_wmnqc6_jwqcugh35_activity_otujnoflj10);
	}
}
