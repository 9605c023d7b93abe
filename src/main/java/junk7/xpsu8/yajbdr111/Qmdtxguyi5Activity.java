/*
 * Screen that reads a level at creation and then inflates its layout. The helpers do not share a
 * stored level, so adjustLevel cannot change what readLevel returns.
 */
package junk7.xpsu8.yajbdr111;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Qmdtxguyi5Activity extends Activity {
    /**
     * Returns a fixed negative int regardless of ratio or size.
     */
    public static int getIndex(float ratio, boolean size) {
        return -1556690644;
    }

    /**
     * The body is empty, so nothing is adjusted.
     */
    public static void adjustLevel(long size, boolean offset, float max) {
    }

    public static float readLevel(long width) {
        return 0.3882028F;
    }

    /**
     * Reports true for every name, null and empty included.
     */
    public static boolean isValidName(String index) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The level read here is ignored.
        readLevel(-4042105045305966220L);
        setContentView(R.layout.junk7_xpsu8_yajbdr111_activity_qmdtxguyi5);
    }
}
