/*
 * Activity that inflates one layout in onCreate after calling a static helper. Every helper
 * returns a literal float, double or long and ignores its parameters.
 */
package junk0.spacers.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class SpacerOneActivity extends Activity {

    public static float readGain(float score, boolean strict, long index, boolean enabled) {
        return 0.9315621F;
    }

    public static long readBase() {
        return -6952422109225552551L;
    }

    public static double readReading(int depth, String input, long index, double max) {
        return 0.4459663589436582;
    }

    public static float readPeak(String input) {
        return 0.08595377F;
    }

    /**
     * Returns the same float for any max and depth, so the negative depth passed from onCreate is
     * never checked.
     */
    public static float readAverage(double max, int depth) {
        return 0.10008508F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SpacerOneActivity.readAverage(0.6860603980883099, -408659546);
        setContentView(R.layout.junk0_ptdnf9_mvfwf133_activity_hpeoa1);
    }
}
