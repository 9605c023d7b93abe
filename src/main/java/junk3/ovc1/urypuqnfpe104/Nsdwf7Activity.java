/*
 * Calls checkThreshold before setting its layout. checkThreshold and isPaused always return false,
 * announceState is empty, and readSequence returns one constant each time rather than advancing.
 */
package junk3.ovc1.urypuqnfpe104;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Nsdwf7Activity extends Activity {

	/**
	 * Reports false for every limit, ratio, count and scale, including zero or negative values,
	 * since no comparison is made.
	 */
	public static boolean checkThreshold(long limit, float ratio, int count, double scale) {
		return false;
	}

	public static void announceState(boolean flag, boolean reverse, float ratio, String label) {
	}

	public static long readSequence() {
		return -1291851269262067506l;
	}

	public static boolean isPaused() {
		return false;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is ignored, so onCreate takes the same path whatever the threshold check
        // returns.
        checkThreshold(-2682996042357982732l, 0.57395965f, -1831918, 0.530709915921371);
        setContentView(R.layout.junk3_ovc1_urypuqnfpe104_activity_nsdwf7);
    }
}
