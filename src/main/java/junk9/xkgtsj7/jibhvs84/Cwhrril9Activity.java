/*
 * Sets up a screen that runs superclass setup, inflates its layout and then calls measureSpan,
 * which returns a fixed double whatever its four arguments are.
 */
package junk9.xkgtsj7.jibhvs84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Cwhrril9Activity extends Activity {

    public static double measureSpan(float width, long seed, int count, double ratio) {
        return 0.060012299535783686;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_xkgtsj7_jibhvs84_activity_cwhrril9);

        // Runs after setContentView, but measureSpan reads no views or fields, so moving the call
        // earlier would not change behavior.
        measureSpan(0.5554042F, 5306047753718001863L, 1224007636, 0.7422126822497735);
    }
}
