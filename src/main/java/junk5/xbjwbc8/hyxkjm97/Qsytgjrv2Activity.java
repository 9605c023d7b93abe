/*
 * Displays one screen from its layout resource. resetState does nothing, nameFor and speedOf
 * return fixed literals, and onCreate calls none of them.
 */
package junk5.xbjwbc8.hyxkjm97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Qsytgjrv2Activity extends Activity {
	public static void resetState() {
	}

	public static String nameFor(long first, float factor, long second) {
		return "jjuotwvr";
	}

	public static float speedOf(int count, float factor) {
		return 0.029572845f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_xbjwbc8_hyxkjm97_activity_qsytgjrv2);
	}
}
