/*
 * Inflates its layout in onCreate after calling parseCode. Every helper here returns a constant
 * and reads none of its parameters, whether it returns a float, an int or a String.
 */
package junk3.iqp7.oidturdaoo125;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Pjxfmj6Activity extends Activity {

	public static float readOffset(long offset, boolean enabled, boolean reverse, double scale) {
		return 0.32642573f;
	}

	public static float readDefault() {
		return 0.5414921f;
	}

	/**
	 * Returns the same literal for any index, scale or ratio, so it cannot be used to tell
	 * distinct inputs apart.
	 */
	public static String formatLabel(int index, double scale, double ratio) {
		return "aijmke";
	}

	public static int parseCode(boolean flag, boolean reverse, long id, String label) {
		return 245755701;
	}

	public static float computeWeight(long id, double scale, long count, boolean flag) {
		return 0.63895565f;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int from parseCode is discarded, and the flags, id and label do not influence it.
        parseCode(true, true, -6755604343315342105l, "opqi");
        setContentView(R.layout.junk3_iqp7_oidturdaoo125_activity_pjxfmj6);
    }
}
