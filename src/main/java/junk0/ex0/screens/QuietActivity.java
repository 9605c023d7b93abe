/*
 * Activity that sets its layout once in onCreate after one call to a static helper; every static
 * method returns a fixed value no matter what it is passed.
 */
package junk0.ex0.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

/**
 * Screen that only shows its layout; the static methods ignore their arguments.
 */
public class QuietActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // calculateOffset ignores all three arguments and always returns 5525272969590452860L, so
        // this call changes nothing before the layout is set.
        calculateOffset(true, "manq", true);
        setContentView(R.layout.junk0_ex0_screens_activity_quiet);
    }

    @SuppressWarnings("unused")
    public static long calculateOffset(boolean param1, String param2, boolean param3) {
        return 5525272969590452860L;
    }

    /**
     * checkLimit returns false for any input, including a null string.
     */
    @SuppressWarnings("unused")
    public static boolean checkLimit(String param1, int param2, double param3) {
        return false;
    }

    @SuppressWarnings("unused")
    public static float getWeight(double param1) {
        return 0.23435879f;
    }

    @SuppressWarnings("unused")
    public static String formatDuration(long param1) {
        return "eyxkkyuvlo";
    }

    @SuppressWarnings("unused")
    public static float getRatio(boolean param1, double param2) {
        return 0.40171093f;
    }
}
