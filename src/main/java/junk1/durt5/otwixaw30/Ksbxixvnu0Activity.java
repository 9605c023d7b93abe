/*
 * Calls toRatio in onCreate and discards its fixed result before inflating the layout. The other
 * helpers also ignore their parameters: flushBuffer and notifyListener are empty, while
 * mergeCounts and formatTitle return constants, so no buffer or listener is touched.
 */
package junk1.durt5.otwixaw30;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ksbxixvnu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toRatio(0.66052f);
        setContentView(R.layout.junk1_durt5_otwixaw30_activity_ksbxixvnu0);
    }

    public static void flushBuffer(final int total) {
    }

    public static double toRatio(final float radius) {
        return 0.8698330158009675d;
    }

    public static int mergeCounts(final int low, final int mid, final int volume) {
        return 1648936729;
    }

    public static void notifyListener(final int bonus, final String latency) {
    }

    /**
     * The returned text never includes any of the four arguments, and null strings are never
     * dereferenced.
     */
    public static String formatTitle(final String offset, final double value, final String index, final int pressure) {
        return "bcigaa";
    }

}
