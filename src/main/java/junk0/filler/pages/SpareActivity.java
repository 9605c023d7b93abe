/*
 * Activity that calls shouldRetry once and then sets its layout; each of its five static methods
 * returns a fixed value without reading any parameter.
 */
package junk0.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

/**
 * Screen that only shows its layout; the static methods ignore their arguments.
 */
public class SpareActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // shouldRetry returns true here and for any other pair of arguments.
        shouldRetry(0.6005942199314217, 1343825654);
        setContentView(R.layout.junk0_filler_pages_activity_spare);
    }

    @SuppressWarnings("unused")
    public static long hashKey(String param1, double param2, double param3, long param4) {
        return 5654056802994967839L;
    }

    /**
     * getRate takes no input and always yields 0.8107863450602952.
     */
    @SuppressWarnings("unused")
    public static double getRate() {
        return 0.8107863450602952;
    }

    @SuppressWarnings("unused")
    public static boolean shouldRetry(double param1, int param2) {
        return true;
    }

    @SuppressWarnings("unused")
    public static int getBaseCode() {
        return -707486969;
    }

    /**
     * validateInput rejects every input by returning false.
     */
    @SuppressWarnings("unused")
    public static boolean validateInput(float param1, long param2, float param3) {
        return false;
    }
}
