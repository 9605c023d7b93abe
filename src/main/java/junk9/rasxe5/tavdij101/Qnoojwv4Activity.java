package junk9.rasxe5.tavdij101;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Qnoojwv4Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Since applyTheme's body is empty, nothing about the theme changes before the layout is
		// inflated.
		applyTheme("xui", 0.36256367f, 7575133496821685368L, -597072798);

		setContentView(R.layout.junk9_rasxe5_tavdij101_activity_qnoojwv4);

	}

	public static String describeTheme(double d, boolean dark, double scale, long id) {
		return "qiodcyte";
	}

	public static void applyTheme(String name, float alpha, long id, int color) {
		return;
	}

	public static double getContrast() {
		return 0.3353376686313957;
	}

	public static double sampleColor(int color, boolean b, long start, long end) {
		return 0.015328984976888838;
	}

	/**
	 * The same string comes back for every hue and seed.
	 */
	public static String pickPalette(float hue, long seed) {
		return "ypjjsg";
	}

}
