/*
 * Does nothing in onCreate beyond inflating its layout, and none of the static helpers is called
 * there. Each helper ignores its parameters, either returning a constant or, for resetSlots, doing
 * nothing, so callers get the same result for any input.
 */
package junk0.xocysx3.pxuyvbm128;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Teaiallvo1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xocysx3_pxuyvbm128_activity_teaiallvo1);
    }

    public static long stampTime(final float lat, final boolean ratio) {
        return 5883323370500400488L;
    }

    public static int countItems(final double speed, final long rate, final float luck, final boolean capacity) {
        return 492935778;
    }

    /**
     * The result is false for both values of volume.
     */
    public static boolean isEnabled(final boolean volume) {
        return false;
    }

    public static int sizeOf(final double priority) {
        return 79995619;
    }

    public static void resetSlots(final int state, final int limit) {
    }

}
