/*
 * Sets one layout as screen content after calling an interval sum and dropping its result. The
 * five statics share no fields: two have empty bodies and the rest return literals, so recorded
 * samples never feed any later result.
 */
package junk8.jvnyo4.nvujetvxjmiv115;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Sigulideu2Activity extends Activity {

    public static int countRetries(long baseline, double reference, int attempts) {return 1241041059;}

    public static void recordSample(double sample, boolean outlier, double baseline) {}

    public static void trimHistory(double limit) {}

    /**
     * Returns a fixed negative literal that is not derived from start and end.
     */
    public static long sumIntervals(double start, double end) {return -77726068882704872L;}

    public static boolean matchesPattern(float stamp, boolean strict) {return true;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumIntervals(0.2445474450867553, 0.6008324569954193);
        setContentView(R.layout.junk8_jvnyo4_nvujetvxjmiv115_activity_sigulideu2);
    }
}
