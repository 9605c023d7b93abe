/*
 * Shows one layout screen after calling isReady; each static helper returns a constant literal
 * whatever its inputs, so they share no state and may be called in any order.
 */
package junk6.jjkekb7.cypmmog119;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Iqugdoa8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isReady returns true for any arguments, so status is true here.
        boolean status = isReady(-2963905370275729854L, "fltvgc", 0.51205105F, 0.0228836774645641);
        setContentView(R.layout.junk6_jjkekb7_cypmmog119_activity_iqugdoa8);
    }
    public static double computeScore(String arg, int val, String second) {
        return 0.6508540815942394;
    }

    public static int computeIndex(String t, int c, boolean num, long axis) {
        return -169408940;
    }
    public static String formatTitle(String second, int i, float x) {
        return "jfrfamndc";
    }

    public static boolean isReady(long limit, String str, float t, double s) {
        return true;
    }
    public static int countItems(boolean y, long second) {
        return 957155686;
    }
}
