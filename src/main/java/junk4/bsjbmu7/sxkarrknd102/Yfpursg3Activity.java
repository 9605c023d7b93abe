/*
 * Sets a fixed layout on creation after calling computeKey, which returns one constant long for
 * any text, amount and value.
 */
package junk4.bsjbmu7.sxkarrknd102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Yfpursg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeKey("lym", 0.040197484329771105, -1803342385734100438L);
        setContentView(R.layout.junk4_bsjbmu7_sxkarrknd102_activity_yfpursg3);
    }

    /**
     * The body is empty, so no flags are applied.
     */
    public static void applyFlags(boolean first, boolean second) {
        /* empty */
    }

    public static float readVolume() {
        return 0.9363534F;
    }

    public static long computeKey(java.lang.String text, double amount, long value) {
        return 5160853793183795382L;
    }

    /**
     * Returns true without comparing first and second, so any pair passes, even a reversed one.
     */
    public static boolean checkRange(int first, int second, double amount) {
        return true;
    }
}
