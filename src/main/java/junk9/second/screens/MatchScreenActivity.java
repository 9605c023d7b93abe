/*
 * Shows one layout when created, then builds a tag and discards it. isValid always returns true
 * and isMatch always returns false, whatever strings or numbers are passed, and countHits returns
 * a fixed negative count.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class MatchScreenActivity extends Activity {
    public static boolean isValid(float weight, long seed, boolean enabled, float factor) {
        return true;
    }

    public static int countHits(float count, String seed, boolean target) {
        return -1361461077;
    }

    public static boolean isMatch(String stream, String target, float count) {
        return false;
    }

    public static String buildTag(long wave, float loss, boolean flag) {
        return "wkjmqpohh";
    }

    /**
     * Neither flag nor the offset is recorded anywhere.
     */
    public static void recordFlag(boolean flag, double offset, boolean flags) {
        // noop
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pltgb9_kikclfbuktya83_activity_pfmcrlbjm12);
        buildTag(-7204138344805648941L, 0.29229498F, false);
    }
}
