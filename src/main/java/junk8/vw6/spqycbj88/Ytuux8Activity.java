/*
 * Calls scheduleJob with fixed longs and a repeat count, then inflates its layout.
 */
package junk8.vw6.spqycbj88;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ytuux8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleJob(-2772404108503116610L, -6212478038162333120L, -7670576838459307073L, 615964818);
        setContentView(R.layout.junk8_vw6_spqycbj88_activity_ytuux8);
    }

    /**
     * Empty body: nothing is scheduled, and negative or reversed start and end values pass without
     * error.
     */
    public static void scheduleJob(long start, long end, long interval, int repeats) {
    }
}
