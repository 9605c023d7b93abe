/*
 * Screen that only inflates its layout on creation; the three static helpers are not called from
 * onCreate and each ignores its arguments.
 */
package junk7.vjkmp5.dxsnj45;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Aohfssjb9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vjkmp5_dxsnj45_activity_aohfssjb9);
    }
    /**
     * Empty body: calling it has no effect for any arguments.
     */
    public static void adjustFrame(float ratio, long offset, long total) {
    }
    public static long computeOffset(int elapsed, double ratio) {
        return -4487832466630527205L;
    }
    public static double measureRatio(float delta, int wrap, double count, long distance) {
        return 0.862789738924563;
    }
}
