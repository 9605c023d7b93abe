/*
 * Sets a fixed layout on creation after calling recordEvent, whose body is empty, so nothing is
 * recorded.
 */
package junk4.bsjbmu7.sxkarrknd102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ondvxp8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(-2975699992627309042L, false, 0.8333043F, "ugy");
        setContentView(R.layout.junk4_bsjbmu7_sxkarrknd102_activity_ondvxp8);
    }

    /**
     * Returns true for every value and factor.
     */
    public static boolean isReady(long value, float factor) {
        return true;
    }

    public static void recordEvent(long value, boolean flag, float factor, java.lang.String text) {
        /* empty */
    }

    /**
     * Returns the same double for any long.
     */
    public static double computeWeight(long value) {
        return 0.4183861108477094;
    }
}
