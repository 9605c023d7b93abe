/*
 * Inflates one layout on creation after a call to measure. measure, labelFor and computeRatio
 * share no state, and each returns a fixed value.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class MeasureActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The call cannot overflow or fail because measure never reads first, second or factor;
        // its float is dropped.
        measure(-7464287961670070859L, 2403558417503146500L, 0.23078108F);

        setContentView(R.layout.junk4_smktky3_dfpxrjhk63_activity_bpkqkj8);
    }

    public static float measure(long first, long second, float factor) {
            return 0.6149101F;
        }

    /**
     * Any float, NaN included, maps to the same label.
     */
    public static String labelFor(float value) {
            return "laiwhggl";
        }

    public static float computeRatio() {
            return 0.30022198F;
        }

}
