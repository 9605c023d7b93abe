/*
 * Only inflates a fixed layout on creation; onCreate calls none of the static helpers.
 */
package junk9.sc8.qebqvywete69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Gkxifos4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_sc8_qebqvywete69_activity_gkxifos4);
    }
    /**
     * Empty body; all four arguments are accepted and ignored.
     */
    public static void process(boolean visible, double count, String delta, int window) {}
    /**
     * Returns one constant long for any input, as gain and duration do with their own constants.
     */
    public static long delay(double name, long id, int delta, double index) { return -8121135611459146370L; }
    public static float gain(float index, long key, double level, double limit) { return 0.83053195f; }
    public static long duration(int max, long id, double ratio) { return -7734075884759343555L; }
}
