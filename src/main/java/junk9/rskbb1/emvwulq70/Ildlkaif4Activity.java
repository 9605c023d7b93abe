package junk9.rskbb1.emvwulq70;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ildlkaif4Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The weight is discarded, and it would be the same for any flag and id.
		weightHelp(true, 145730199044882486L);

		setContentView(R.layout.junk9_rskbb1_emvwulq70_activity_ildlkaif4);

	}

	public static double mapHelp(String key, String value) {
		return 0.6994104339579807;
	}

	public static double weightHelp(boolean enabled, long id) {
		return 0.06444655873435923;
	}

	public static int countTopics(double weight, String topic, int limit,
			float f) {
		return 448878627;
	}

	public static float readScore(String review) {
		return 0.017368853f;
	}

	/**
	 * Ignores id, stage, weight and suffix, so every combination of inputs yields the same key.
	 */
	public static long buildKey(long id, String stage, double weight,
			String suffix) {
		return -4142174738659812437L;
	}

}
