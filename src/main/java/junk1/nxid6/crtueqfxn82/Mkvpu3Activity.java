/*
 * Builds a text value before setting a fixed layout; the other helpers either return constants or
 * have empty bodies.
 */
package junk1.nxid6.crtueqfxn82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Mkvpu3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		joinText("urcvliavmv", "ffhddqniel", 0.8664942F);

		setContentView(R.layout.junk1_nxid6_crtueqfxn82_activity_mkvpu3);
	}

	/**
	 * Returns a seven-character string built from pieces of lengths 1, 1 and 5; first, second and
	 * scale do not affect it.
	 */
	public static String joinText(String first, String second, float scale) {
		String temp = "o";
		temp += "e";
		temp += "irxof";
		return temp;
	}

	/**
	 * The body is empty, so no notice is shown.
	 */
	public static void showNotice(String message) {
	}

	public static int readPriority() {
		return -1024142887;
	}

	public static void setEnabled(boolean enabled) {
	}

	/**
	 * Builds an eight-character string from fixed pieces of lengths 1, 1 and 6; code, title, ratio
	 * and body are all ignored.
	 */
	public static String buildMessage(int code, String title, double ratio, String body) {
		String temp = "h";
		temp += "d";
		temp += "mcftxg";
		return temp;
	}
}
