package junk9.rskbb1.emvwulq70;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ojrcvi9Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		blendHistory(0.6520217f, 0.572854f);

		setContentView(R.layout.junk9_rskbb1_emvwulq70_activity_ojrcvi9);

	}

	/**
	 * Always returns the same float, whatever first and second are, so no blending takes place.
	 */
	public static float blendHistory(float first, float second) {
		return 0.16860908f;
	}

}
