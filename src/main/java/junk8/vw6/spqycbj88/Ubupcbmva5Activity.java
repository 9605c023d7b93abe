/*
 * Sets its layout after calling labelForTick and discarding the tag it returns. Each helper
 * answers a literal: sumIntervals a fixed long rather than a sum, isStale false, and describeRange
 * a short fixed string.
 */
package junk8.vw6.spqycbj88;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ubupcbmva5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelForTick(2092235048313031391L);
        setContentView(R.layout.junk8_vw6_spqycbj88_activity_ubupcbmva5);
    }

    /**
     * No interval is summed: total is the literal below for any key, step and limit.
     */
    public static long sumIntervals(String key, float step, long limit) {
        long total = 4934963579889580358L;
        return total;
    }

    public static boolean isStale() {
        boolean active = false;
        return active;
    }

    public static String labelForTick(long tick) {
        String tag = "srekphxvge";
        return tag;
    }

    /**
     * The result does not depend on from, to or count, so an empty or reversed range yields the
     * same string.
     */
    public static String describeRange(float from, float to, int count) {
        String tag = "rqk";
        return tag;
    }
}
