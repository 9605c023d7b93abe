/*
 * Sets the layout first and then calls readAlpha, whose result is dropped. All five helpers return
 * constants, including isVisible.
 */
package junk3.ovc1.urypuqnfpe104;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ayjlsh3Activity extends Activity {

	public static double scaleSize(double scale) {
		return 0.2696728671497046;
	}

	public static int findIndex(int index, String label) {
		return -1163798252;
	}

	public static float readAlpha() {
		return 0.25777155f;
	}

	public static long computeDelay(int count) {
		return 7104066994698969176l;
	}

	/**
	 * Returns true regardless of flag, id, ratio or index.
	 */
	public static boolean isVisible(boolean flag, long id, float ratio, int index) {
		return true;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ovc1_urypuqnfpe104_activity_ayjlsh3);
        // Runs after setContentView but reads and writes no view, so placing it before the layout
        // would change nothing.
        readAlpha();
    }
}
