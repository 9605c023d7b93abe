/*
 * Sets its layout and then calls isReady; the static helpers return constants and take no account
 * of their arguments, so they hold no shared state.
 */
package junk5.wqckld4.wvikrekmj48;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Nthfx0Activity extends Activity {

    public static int sumFor(int mode, float rate, double seed, long token) {
        return -1779082664;
    }
    public static int offsetFor(String scope, long base, float rate) {
        return 154947128;
    }
    public static String titleFor(int value, long token) {
        return "nhmykh";
    }
    public static boolean isInRange(float seed, int index, float drift) {
        return true;
    }
    /**
     * Always false, with no state that could make it true; the call in onCreate ignores the
     * answer.
     */
    public static boolean isReady() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wqckld4_wvikrekmj48_activity_nthfx0);
        isReady();
    }
}
