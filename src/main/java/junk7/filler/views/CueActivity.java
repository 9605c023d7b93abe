/*
 * Activity that sets its layout in onCreate and then calls playCue, whose body is empty, so the
 * call changes nothing after the layout is set.
 */
package junk7.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class CueActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);


		setContentView(R.layout.junk7_sjp7_atfrosxwplgx60_activity_dglxna4);
		playCue("jjb", 3922031516692782723L);
	}

	/**
	 * Returns one fixed float whatever d is.
	 */
	public static float toneLevel(double d) {
		return 0.22681737f;
	}

	public static void playCue(String text, long j) {
	}

	public static float gainFor(int i) {
		return 0.36525625f;
	}
}
