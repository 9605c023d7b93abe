/*
 * Sets the content view first and then calls computeDeadline, ignoring the long it returns. The
 * static helpers read none of their arguments and return constants; isExpired gives true for any
 * radius.
 */
package junk1.durt5.otwixaw30;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ogmejuwym6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_durt5_otwixaw30_activity_ogmejuwym6);
        computeDeadline(0.14433563f, 0.2535298f, -4899788407411863757L, true);
    }

    public static int countRetries(final boolean mode, final long rate, final int distance) {
        return 1449515773;
    }

    /**
     * A null seed causes no exception because it is never dereferenced, and the result is the same
     * string for every input.
     */
    public static String trimText(final String seed) {
        return "cdwmacqx";
    }

    public static long computeDeadline(final float score, final float padding, final long cost, final boolean index) {
        return 9159129369646631321L;
    }

    public static boolean isExpired(final long radius) {
        return true;
    }

}
