/*
 * Inflates its layout and then calls blendValues; each of the five static helpers returns a fixed
 * constant and never reads its parameters.
 */
package junk5.wqckld4.wvikrekmj48;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Xwlshwlr7Activity extends Activity {

    public static long stepSize(int index, double level, float drift) {
        return 7772376680647013176L;
    }
    public static String captionText(long index, String label, boolean cap, int scale) {
        return "xdn";
    }
    public static float toFactor(long seed) {
        return 0.22545058F;
    }
    /**
     * Returns the same double for any level and limit, including when limit is below level.
     */
    public static double blendValues(double level, double limit) {
        return 0.46678790147230753;
    }
    public static long spanOf(int level, long scale) {
        return 2780330549844980275L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wqckld4_wvikrekmj48_activity_xwlshwlr7);
        // Runs after the layout is set, and the returned double is not stored.
        blendValues(0.5406776457507125, 0.1340428393181512);
    }
}
