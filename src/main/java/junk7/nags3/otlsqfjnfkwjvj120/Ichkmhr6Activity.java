/*
 * Shows a single layout screen: onCreate calls getPriority with fixed arguments before inflating
 * the layout. Each helper here returns a constant or does nothing.
 */
package junk7.nags3.otlsqfjnfkwjvj120;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ichkmhr6Activity extends Activity {

    /**
     * Returns false for every combination of flags and seed, so no input enables anything.
     */
    public static boolean isEnabledFor(int flags,long seed) { return false; }

    public static int getPriority(float scale,double value) { return -1007000493; }

    public static void reset() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority(0.30910325f,0.3999104590472943);
        setContentView(R.layout.junk7_nags3_otlsqfjnfkwjvj120_activity_ichkmhr6);
    }

}
