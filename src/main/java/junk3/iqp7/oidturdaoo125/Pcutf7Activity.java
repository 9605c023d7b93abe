/*
 * Screen that only sets its layout. Of its five static helpers, resetState does nothing, isReady
 * and checkLimit return false, and the other two return fixed numbers whatever their arguments.
 */
package junk3.iqp7.oidturdaoo125;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Pcutf7Activity extends Activity {

	public static float scaleFactor(int level) {
		return 0.21654773f;
	}

	public static boolean isReady() {
		return false;
	}

	public static void resetState() {
	}

	public static long computeTimeout(boolean flag, double scale, float ratio, int count) {
		return 7214667575503769716l;
	}

	public static boolean checkLimit(boolean flag, int limit, double scale, int index) {
		return false;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isReady always returns false and its result is ignored, so onCreate goes on to
        // setContentView unconditionally.
        isReady();
        setContentView(R.layout.junk3_iqp7_oidturdaoo125_activity_pcutf7);
    }
}
