/*
 * Displays one screen from its layout resource after calling weightOf, whose result is a fixed
 * double that does not depend on its text, factor or flag.
 */
package junk5.xbjwbc8.hyxkjm97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Pakaigkr7Activity extends Activity {
	public static double weightOf(String text, float factor, boolean flag) {
		return 0.2518542364073191;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weightOf("cjoyvkf", 0.7712888f, false);
		setContentView(R.layout.junk5_xbjwbc8_hyxkjm97_activity_pakaigkr7);
	}
}
