/*
 * Activity that calls toScale once before setContentView; its three static helpers return fixed
 * float or double literals regardless of input.
 */
package junk7.xr0.hvcgmoedbxwe8;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Qirrq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toScale(0.7239215517413875);
        setContentView(R.layout.junk7_xr0_hvcgmoedbxwe8_activity_qirrq4);
    }

    /**
     * The argument a is never read, so any value, NaN included, yields the same float.
     */
    public static float toScale(double a) { return 0.9691981f; }

    public static float defaultGain() { return 0.61823285f; }

    public static double adjustLevel(double a, boolean flag, long id) { return 0.020103835122194713; }

}
