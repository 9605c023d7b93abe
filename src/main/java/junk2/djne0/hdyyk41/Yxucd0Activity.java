/*
 * Displays one layout resource. Its static helpers return hard-coded numbers that do not depend on
 * their arguments, and flushBuffer has an empty body. onCreate calls getRetryCount before
 * setContentView, and getRetryCount returns the same negative int on every call.
 */
package junk2.djne0.hdyyk41;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Yxucd0Activity extends Activity {

    public static double computeRadius(int id, int offset, double delta) {
        return 0.08670376750074105;
    }

    public static double getBias() {
        return 0.4623701100081222;
    }

    public static int getRetryCount() {
        return -1001539751;
    }

    public static float sampleScore(String delta, String start, String end, long x) {
        return 0.32198048F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRetryCount();
        setContentView(R.layout.junk2_djne0_hdyyk41_activity_yxucd0);

    }

    public static void flushBuffer(long speed, int count, boolean ready, int duration) {
    }
}
