/*
 * Inflates a layout in onCreate after calling mixSeed. mixSeed ignores its three numbers and
 * returns a constant, which is then discarded.
 */
package junk0.xocysx3.pxuyvbm128;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Dpuni6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(7423923933455983225L, -2990719241692807164L, -717538046);
        setContentView(R.layout.junk0_xocysx3_pxuyvbm128_activity_dpuni6);
    }

    /**
     * The result does not depend on the arguments, so any inputs, including extreme values, give
     * 817416343.
     */
    public static int mixSeed(final long weight, final long width, final int factor) {
        return 817416343;
    }

}
