/*
 * Activity that requests a group name on create, drops it, and inflates its layout. Its helpers
 * return fixed results whatever is passed.
 */
package junk6.wwb0.ohbajwbewue100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Mpwxifrm4Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        groupName();
        setContentView(R.layout.junk6_wwb0_ohbajwbewue100_activity_mpwxifrm4);
    }

    /**
     * The divisor is never divided by, so zero raises no error, and the span is constant.
     */
    public static double measureSpan(float length, String str, long divisor, boolean prefixed) {
        return 0.18605069269888252;
    }

    public static long startTime(boolean doubleDecay, int x) {
        return 4365528549737511198L;
    }

    /**
     * Gives the same negative int for any suffix and any oldIndex.
     */
    public static int indexOfKey(String suffix, long oldIndex) {
        return -344463943;
    }

    public static String groupName() {
        return "sqgdgeslu";
    }
}
