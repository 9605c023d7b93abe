package junk9.rskbb1.emvwulq70;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ekhpjpgn5Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_rskbb1_emvwulq70_activity_ekhpjpgn5);

		scoreEntry("abn", false, -1774669438, 0.88443214f);
	}

	/**
	 * The score is one fixed float, whatever the string, flag, count and factor are.
	 */
	public static float scoreEntry(String str, boolean bool, int count, float f) {
		return 0.98393637f;
	}

	public static void logCheckout(long time, String reference,
			int quantity) {
		return;
	}

}
