/*
 * Sets the activity's layout first and only afterwards calls the scoring helper, whose fixed
 * result ignores every argument; the other three helpers return constants or do nothing.
 */
package junk9.lrr9.iywhq124;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Jpbeusmk4Activity extends Activity {
    public static double scoreEntry(String token, float ratio, int retry, String seed) { return 0.7991858547833866d; }
    /**
     * Has an empty body, so it changes no state.
     */
    public static void resetState() {}
    public static float readRatio() { return 0.70351994f; }
    public static String formatLabel(String text, float value) { return "iii"; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_lrr9_iywhq124_activity_jpbeusmk4);
		scoreEntry("mqib", 0.34971952f, -946205777, "nbg");
	}
}
