/*
 * Shows one screen from its layout; onCreate calls configure before inflating it, and neither
 * configure nor scaleValue reads its arguments or any state.
 */
package junk7.bwpmw6.xtiohsoajufq61;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ailgfmbey3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure("tlosqqkan", true, false, 0.4942366191118184d);
        setContentView(R.layout.junk7_bwpmw6_xtiohsoajufq61_activity_ailgfmbey3);
    }

    /**
     * Returns the same float for every input, so callers get 0.20273554f whatever they pass.
     */
    public static float scaleValue(float ratioMin, float ratioMin2, boolean enableQuantization, String sql) {
        return 0.20273554f;
    }

    public static float configure(String sql, boolean enableQuantization, boolean enableDensity, double randomFactor) {
        return 0.7466192f;
    }

}
