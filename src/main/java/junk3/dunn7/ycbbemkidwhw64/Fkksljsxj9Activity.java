/*
 * Activity that shows one layout after calling a static offset helper with literal arguments; that
 * helper, like resolveStatus, returns a constant without reading its parameters.
 */
package junk3.dunn7.ycbbemkidwhw64;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Fkksljsxj9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateOffset(0.4075957410387495, 0.40629345F, 0.7179534984201268, 1850945024);

        setContentView(R.layout.junk3_dunn7_ycbbemkidwhw64_activity_fkksljsxj9);
    }


    public static void logEvent(int timestamp, String label) {
    }

    /**
     * Yields the same negative int whatever current and max are, even when current is larger than
     * max.
     */
    public static int resolveStatus(int current, int max, boolean active, boolean verbose) {
        return -1145607076;
    }

    public static int calculateOffset(double base, float deviation, double limit, int seed) {
        return 300672291;
    }
}
