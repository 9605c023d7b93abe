/*
 * Calls notesTimestamp and then shows its layout. Both static helpers return fixed values.
 */
package junk2.sd1.xixjuwrjhqfjp27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Fxxob10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        notesTimestamp();
        setContentView(R.layout.junk2_sd1_xixjuwrjhqfjp27_activity_fxxob10);
    }

    /**
     * Returns a constant negative long, not a clock reading.
     */
    public static long notesTimestamp() {
        return -3746077730201583033L;
    }

    /**
     * Returns the same double for any weight and flag.
     */
    public static double notesWeight(float weight, boolean flag) {
        return 0.1674066149833796;
    }
}
