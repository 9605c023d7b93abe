/*
 * Builds a tag label from two fixed integers during creation, then inflates the layout; the weight
 * helper returns a constant and applyTag does nothing.
 */
package junk9.maeh8.rwllkdcjw138;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Phjpb3Activity extends Activity {
    public static float tagWeight(float level, double factor, double scale) { return 0.92939854f; }
    /**
     * The same string results for every score and level pair.
     */
    public static String tagLabel(int score, int level) { return "qvbhgabtw"; }
    public static void applyTag(long seed, double factor, int count) {}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tagLabel(547434238, 1680778917);
		setContentView(R.layout.junk9_maeh8_rwllkdcjw138_activity_phjpb3);
	}
}
