/*
 * Shows one screen: onCreate calls sampleRate and then inflates its layout. isExpired answers
 * false on every call, and deriveStamp and sampleRate return fixed values that no argument
 * changes.
 */
package junk1.mmrfke1.sarlvucfvyoq13;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Obdsrluiw8Activity extends Activity {

	public static boolean isExpired(int code, boolean strict, String secondary) {
		return false;
	}
	public static long deriveStamp(String value, long base, float scale) {
		return 5672646282223458289L;
	}
	public static double sampleRate() {
		return 0.46589328127793683D;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		sampleRate();

		setContentView(R.layout.junk1_mmrfke1_sarlvucfvyoq13_activity_obdsrluiw8);
	}

}
