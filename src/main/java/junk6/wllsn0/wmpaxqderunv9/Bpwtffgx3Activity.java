/*
 * Activity that inflates one layout on create. Its static helpers ignore their arguments and
 * return constants, so callers get the same value every time.
 */
package junk6.wllsn0.wmpaxqderunv9;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bpwtffgx3Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The ratio is read before the layout is set, and its return value is discarded, so this
        // call does not change what the screen shows.
        readRatio();
        setContentView(R.layout.junk6_wllsn0_wmpaxqderunv9_activity_bpwtffgx3);
    }

    public static float scaleValue(double value) {
        return 0.04401195f;
    }

    public static boolean checkFlag(boolean flag, long value, int level) {
        return false;
    }

    public static double readRatio() {
        return 0.6936204931636964;
    }

    public static void applyOffset(long offset, float scale) {
    }
}
