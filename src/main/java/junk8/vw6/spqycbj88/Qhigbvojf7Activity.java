/*
 * This activity sets its layout first and then calls initWorker, which just returns true. The
 * other helpers give constants: retryLimit a negative count, isExpired false, and buildTag and
 * hashKey fixed values that ignore their inputs.
 */
package junk8.vw6.spqycbj88;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Qhigbvojf7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vw6_spqycbj88_activity_qhigbvojf7);
        // Runs after setContentView. initWorker touches no state, so swapping the order would not
        // change the outcome.
        initWorker();
    }

    public static int retryLimit() {
        int count = -1727479851;
        return count;
    }

    /**
     * Returns false for any expiry, past or future.
     */
    public static boolean isExpired(long expiry) {
        return false;
    }

    public static boolean initWorker() {
        boolean ready = true;
        return ready;
    }

    public static String buildTag(boolean enabled, float scale, String prefix) {
        String token = "wnqis";
        return token;
    }

    public static long hashKey(String label, long tick, float offset) {
        long key = -2855983527319942206L;
        return key;
    }
}
