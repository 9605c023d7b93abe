/*
 * Displays one layout-backed screen after reading a queue length it does not keep. Both statics
 * return fixed values.
 */
package junk8.jvnyo4.nvujetvxjmiv115;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Vykauyyp10Activity extends Activity {

    public static double averageLoad(int baseline, int window, long span) {return 0.29488856349647385;}

    /**
     * Returns a fixed negative value, and nothing here tracks a queue.
     */
    public static int queueLength() {return -1201242744;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        queueLength();
        setContentView(R.layout.junk8_jvnyo4_nvujetvxjmiv115_activity_vykauyyp10);
    }
}
