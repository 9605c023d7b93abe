/*
 * Inflates its layout in onCreate after calling getRatio, whose result is not stored; none of the
 * static helpers keeps state or reads its parameters.
 */
package junk7.bwpmw6.xtiohsoajufq61;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Uwsnw4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk7_bwpmw6_xtiohsoajufq61_activity_uwsnw4);
    }

    /**
     * Empty body: the quantize flag has no effect.
     */
    public static void setActive(boolean quantize) {
    }

    public static int resolveMode(boolean dense, boolean unpremultiplyAlpha) {
        return -1399430757;
    }

    public static double getRatio() {
        return 0.5303272640830259d;
    }

}
