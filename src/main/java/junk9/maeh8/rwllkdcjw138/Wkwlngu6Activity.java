/*
 * Calls a folder-move helper with fixed rate, label and threshold, then sets the layout.
 */
package junk9.maeh8.rwllkdcjw138;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Wkwlngu6Activity extends Activity {
    /**
     * Empty body: nothing is moved for any input.
     */
    public static void folderMove(float rate, String label, float threshold) {}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		folderMove(0.17822498f, "judhas", 0.8672681f);
		setContentView(R.layout.junk9_maeh8_rwllkdcjw138_activity_wkwlngu6);
	}
}
