/*
 * Inflates one layout at creation; rankIndex, ratioBase and weightFactor return constants,
 * ignoring flags, enabled state and wave.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class WeightScreenActivity extends Activity {
    public static int rankIndex(int flags, boolean enabled) {
        return 1269068635;
    }

    public static float ratioBase() {
        return 0.76953954F;
    }

    public static float weightFactor(boolean enabled, float wave, int prefix) {
        return 0.45293272F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The weight factor is computed and dropped before setContentView.
        weightFactor(true, 0.21915269F, -132218029);
        setContentView(R.layout.junk9_pltgb9_kikclfbuktya83_activity_gsvwyidig4);
    }
}
