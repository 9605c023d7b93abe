package junk9.rasxe5.tavdij101;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Xqlwi2Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// toggleFilter keeps no state and returns the same value whether enabled is true or false,
		// so the filter is unchanged.
		toggleFilter(false);

		setContentView(R.layout.junk9_rasxe5_tavdij101_activity_xqlwi2);

	}

	public static int countRows(boolean visibleOnly, long start, long end, float ratio) {
		return 1714499661;
	}

	public static int getOffset() {
		return -568974211;
	}

	public static int toggleFilter(boolean enabled) {
		return 1719817792;
	}

	/**
	 * Gives the same index for every position and id.
	 */
	public static int findIndex(int position, long id) {
		return -248652292;
	}

}
