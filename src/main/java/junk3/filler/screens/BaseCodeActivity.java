/*
 * Calls baseCode before inflating its layout. The static helpers either return a constant or, for
 * releaseHandle, do nothing, and none keeps state between calls.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class BaseCodeActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseCode();
        setContentView(R.layout.junk3_tf7_wyigybaed36_activity_kxnudv0);
    }

    public static int baseCode() {
        return -1880938987;
    }

    /**
     * The body is empty, so any handle is accepted silently, including zero or one passed twice.
     */
    public static void releaseHandle(long handle) {
    }

    public static boolean isAccepted(double scale, boolean flag, float level, float level2) {
        return true;
    }

    /**
     * The text is never parsed, so null or malformed input returns the same long instead of
     * throwing.
     */
    public static long parseStamp(String text) {
        return -5593906500338599642L;
    }

    public static int sumScore(double scale, double scale2, long seed) {
        return 1929904670;
    }
}
