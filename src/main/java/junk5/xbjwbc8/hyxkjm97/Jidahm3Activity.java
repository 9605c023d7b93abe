/*
 * Displays one screen from its layout resource and then calls stampOf. Every static helper returns
 * a fixed literal regardless of its arguments, so that call cannot affect the view.
 */
package junk5.xbjwbc8.hyxkjm97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Jidahm3Activity extends Activity {
	public static String keyFor(int first, int second, float weight) {
		return "uvchkfbl";
	}

	public static String titleFor(double value) {
		return "ijuogxlmju";
	}

	public static long stampOf(int code, long base, String text) {
		return 586055406680697103L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_xbjwbc8_hyxkjm97_activity_jidahm3);
		stampOf(-1872156074, 4074382190194127721L, "vwbjewx");
	}
}
