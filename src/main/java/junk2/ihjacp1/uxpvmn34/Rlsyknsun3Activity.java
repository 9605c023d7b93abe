/*
 * Inflates a layout after a refresh check whose answer is fixed at false. The other helpers also
 * return constants and read no arguments.
 */
package junk2.ihjacp1.uxpvmn34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Rlsyknsun3Activity extends Activity {

    public static boolean shouldRefresh(double fraction, long limit, boolean at) {
        return false;
    }

    public static long sampleTicks(float angle, double rate) {
        return -1599800891210429056L;
    }

    public static int quantize(float offset) {
        return 1415391121;
    }

    /**
     * Treats every timestamp as expired, including zero and negative ones.
     */
    public static boolean isExpired(long ts) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is not kept, so the negative limit passed here has no effect.
        shouldRefresh(0.12916408954970693, -8640922238390148629L, true);
        setContentView(R.layout.junk2_ihjacp1_uxpvmn34_activity_rlsyknsun3);
    }

}
