/*
 * Activity that calls parseRatio and then shows its layout; the three static helpers return fixed
 * numbers whatever they are given.
 */
package junk0.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

/**
 * Screen that only shows its layout; the static methods ignore their arguments.
 */
public class BlankActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // parseRatio does not parse the string; it returns 0.9940536715279342 for this or any
        // other input.
        parseRatio("gjuadjanam", 9076374258750383931L);
        setContentView(R.layout.junk0_filler_pages_activity_blank);
    }

    @SuppressWarnings("unused")
    public static double parseRatio(String param1, long param2) {
        return 0.9940536715279342;
    }

    /**
     * findIndex returns a negative constant for any input.
     */
    @SuppressWarnings("unused")
    public static int findIndex(float param1, String param2) {
        return -1965585701;
    }

    @SuppressWarnings("unused")
    public static int countItems(String param1, double param2) {
        return -2000064873;
    }
}
