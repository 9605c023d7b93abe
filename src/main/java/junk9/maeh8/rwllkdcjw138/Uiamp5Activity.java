/*
 * Reads a help version during creation and then shows the layout; the five help helpers either
 * return constants or, for showHelp, do nothing.
 */
package junk9.maeh8.rwllkdcjw138;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Uiamp5Activity extends Activity {
    public static long helpVersion() { return -2035178837322309696L; }
    public static String helpTitle(float seed, double ratio, double factor) { return "lvbxg"; }
    /**
     * Displays nothing, since its body is empty.
     */
    public static void showHelp(long id, int count, int depth) {}
    public static double helpRatio() { return 0.8953267664694112d; }
    /**
     * Gives the same string for any ratio, token or flag.
     */
    public static String helpMessage(double ratio, String token, boolean ajax) { return "xoygjqhk"; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		helpVersion();
		setContentView(R.layout.junk9_maeh8_rwllkdcjw138_activity_uiamp5);
	}
}
