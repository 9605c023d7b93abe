/*
 * Sets a fixed layout on creation after calling clearCache, whose body is empty, so no cache is
 * cleared.
 */
package junk4.bsjbmu7.sxkarrknd102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Xmvtknt7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearCache();
        setContentView(R.layout.junk4_bsjbmu7_sxkarrknd102_activity_xmvtknt7);
    }

    public static java.lang.String readLabel() {
        return "idtvor";
    }

    /**
     * Returns the same int for every pair of floats and number.
     */
    public static int computeSlot(float first, float second, int number) {
        return 514530922;
    }

    public static double readRatio() {
        return 0.1010535563010253;
    }

    /**
     * Returns true for any input.
     */
    public static boolean isAllowed(long first, double amount, int number, long second) {
        return true;
    }

    public static void clearCache() {
        /* empty */
    }
}
