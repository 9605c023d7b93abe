/*
 * Sets its layout, then calls roundLevel, which returns one negative int for any double. isActive
 * is true for either token, and pickSeed ignores profile, attempts and duration.
 */
package junk6.gwnoy2.icjxn32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Wypcgonq7Activity extends Activity {

    public static boolean isActive(boolean token) {
        return true;
    }

    public static long pickSeed(String profile, int attempts, long duration) {
        return 5255095973137036057L;
    }

    public static int roundLevel(double input) {
        return -1514076385;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_gwnoy2_icjxn32_activity_wypcgonq7);

        roundLevel(0.9553385754411069);
    }
}
