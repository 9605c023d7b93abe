/*
 * Displays one layout at creation; spanValue and ratioValue return fixed numbers, isOpen always
 * returns true for any level, and logPairs records nothing.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class SpanScreenActivity extends Activity {
    public static long spanValue(int flags, double loss, float source, double gain) {
        return 2052281912139458124L;
    }

    public static float ratioValue(long offset, boolean enabled, float primary) {
        return 0.51576024F;
    }

    public static boolean isOpen(double level) {
        return true;
    }

    public static void logPairs(String value, long level, String suffix, long target) {
        // noop
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ratio is discarded; none of its three arguments affects the returned value.
        ratioValue(8425747461122290878L, true, 0.23549771F);
        setContentView(R.layout.junk9_pltgb9_kikclfbuktya83_activity_svkiusny11);
    }
}
