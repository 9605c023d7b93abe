package junk9.rasxe5.tavdij101;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Hplfhb5Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The parsed long is thrown away, and parseCode gives the same value for any code, null
		// included.
		parseCode("burxbmd");

		setContentView(R.layout.junk9_rasxe5_tavdij101_activity_hplfhb5);

	}

	public static String buildLabel(long id, boolean b, double weight, boolean enabled) {
		return "prbh";
	}

	public static String formatTag(String tag, long id) {
		return "enr";
	}

	public static void recordMetric(long time, double value) {
		return;
	}

	/**
	 * Returns one fixed float whatever value is passed, so it does not scale its input.
	 */
	public static float normalizeValue(float value) {
		return 0.5123003f;
	}

	public static long parseCode(String code) {
		return -1770811990396364838L;
	}

}
