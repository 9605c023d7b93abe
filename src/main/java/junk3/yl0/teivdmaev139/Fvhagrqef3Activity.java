/*
 * Sets a fixed layout in onCreate after calling measureRatio and discarding its double.
 * measureRatio returns the same value for any pair of floats.
 */
package junk3.yl0.teivdmaev139;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Fvhagrqef3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, but measureRatio reads no view or state, so the order
        // has no effect.
        measureRatio(0.68112785F, 0.3663326F);
        setContentView(R.layout.junk3_yl0_teivdmaev139_activity_fvhagrqef3);
    }

    public static double measureRatio(float first, float second) {
        return 0.5387086671885625;
    }
}
