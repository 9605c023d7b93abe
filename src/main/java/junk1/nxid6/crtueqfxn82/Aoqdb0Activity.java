/*
 * Builds a short key string before setting a fixed layout; the other helper returns a constant
 * offset.
 */
package junk1.nxid6.crtueqfxn82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Aoqdb0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildKey(94899203, -105718306, 5725188235496783650L, 0.9478239925803844);

		setContentView(R.layout.junk1_nxid6_crtueqfxn82_activity_aoqdb0);
	}

	/**
	 * Joins two fixed pieces into a four-character string; none of the four arguments affect the
	 * result.
	 */
	public static String buildKey(int first, int second, long stamp, double ratio) {
		String temp = "k";
		temp += "efb";
		return temp;
	}

	/**
	 * Count, text and stamp are ignored, and the offset is a fixed float.
	 */
	public static float computeOffset(int count, String text, long stamp) {
		return 0.9525394F;
	}
}
