/*
 * Activity that only sets its layout on create. Its static helpers ignore their parameters and
 * either return fixed tokens, labels, flags and stamps or do nothing.
 */
package junk6.wllsn0.wmpaxqderunv9;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Neixv7Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_wllsn0_wmpaxqderunv9_activity_neixv7);
    }

    public static long deriveToken(boolean b) {
        return -184029467490445988L;
    }

    public static String formatLabel(float value, boolean b, String multiplier) {
        return "gmjm";
    }

    public static void logEvent(int code, String tag, long time, boolean flag) {
    }

    /**
     * Returns false for any offset, so every value checked here is reported invalid.
     */
    public static boolean isValid(float offset) {
    return false;
}

    /**
     * Reads no clock: the same long is returned on every call.
     */
    public static long currentStamp() {
        return 4164228444985674393L;
    }
}
