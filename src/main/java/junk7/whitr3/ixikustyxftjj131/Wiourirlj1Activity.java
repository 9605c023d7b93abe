/*
 * Screen that calls measureSpan before inflating its layout; tokenStamp is not called here.
 */
package junk7.whitr3.ixikustyxftjj131;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Wiourirlj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSpan(-4837599165557823383L, -7886646359870759232L, "bwj");
        setContentView(R.layout.junk7_whitr3_ixikustyxftjj131_activity_wiourirlj1);
    }
    public static long tokenStamp(String material, int volume) {
        return -944884993142363324L;
    }
    /**
     * Returns the same float whatever start, level and flag are, so no span between start and
     * level is computed.
     */
    public static float measureSpan(long start, long level, String flag) {
        return 0.90624183f;
    }
}
