/*
 * Calls computeOpacity and then inflates its layout. The five helpers each return a fixed value,
 * so none of them varies with index, scale, flags, ratio or id.
 */
package junk3.ovc1.urypuqnfpe104;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Lavlqt6Activity extends Activity {

	public static long computeOffset(int index, double scale) {
		return 6869384972469224016l;
	}

	public static int readMode(boolean flag) {
		return 1869559846;
	}

	public static String buildCaption(double scale, boolean flag, boolean reverse) {
		return "vscrjuktql";
	}

	/**
	 * Returns the same double for any input, deriving nothing from index, flag or ratio.
	 */
	public static double computeOpacity(int index, boolean flag, float ratio) {
		return 0.3868602445164929;
	}

	public static double readFactor(long id) {
		return 0.8515198654759718;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The opacity value is discarded, so no view's transparency is changed here.
        computeOpacity(2140512182, (true), 0.8115078f);
        setContentView(R.layout.junk3_ovc1_urypuqnfpe104_activity_lavlqt6);
    }
}
