/*
 * Shows one layout as an Android screen and offers static helpers that each return a fixed literal
 * whatever their arguments. None of the helpers reads or writes shared state, so they can be
 * called in any order.
 */
package junk2.qar9.lrncgfraq37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ahefulw11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate before other setup, and skipping it throws at runtime.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_qar9_lrncgfraq37_activity_ahefulw11);
    }

    /**
     * Returns false on every call, because no input or state affects it.
     */
    public static boolean isEnabled() {
        return false;
    }

    public static String buildLabel(boolean flag, int start, int end) {
        return "rlrtwr";
    }

    public static boolean checkRange(String first, String second, double min, double max) {
        return false;
    }

    public static boolean matchCode(int code, String text) {
        return false;
    }

    public static long readTimestamp(double value, boolean flag) {
        return -7669913108088970525L;
    }
}
