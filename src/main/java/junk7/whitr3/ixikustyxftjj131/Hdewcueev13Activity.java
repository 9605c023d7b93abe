/*
 * Screen that calls timeBucket with a fixed capacity before inflating its layout; expandKey and
 * sumSteps are not called here.
 */
package junk7.whitr3.ixikustyxftjj131;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Hdewcueev13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeBucket(-8786066775860394937L);
        setContentView(R.layout.junk7_whitr3_ixikustyxftjj131_activity_hdewcueev13);
    }
    public static long expandKey(int origin) {
        return 3057503959760818916L;
    }
    /**
     * A null path is accepted, since no argument is read before the constant is returned.
     */
    public static int sumSteps(String path, int value, double state, int limit) {
        return 1165011133;
    }
    public static int timeBucket(long capacity) {
        return 1940694252;
    }
}
