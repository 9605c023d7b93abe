package junk9.rskbb1.emvwulq70;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Wmnhqfyqy3Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getStep();

		setContentView(R.layout.junk9_rskbb1_emvwulq70_activity_wmnhqfyqy3);

	}

	/**
	 * Returns a fixed long, the same on every call.
	 */
	public static long getStep() {
		return 841374293332854400L;
	}

	public static void showStep(int step, boolean visible, int total,
			String label) {
		return;
	}

}
