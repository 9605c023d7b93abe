/*
 * Shows one layout once created, after calling isVisible and ignoring its answer. Every static
 * helper here returns a constant and reads none of its parameters, so the order of calls does not
 * matter.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class LevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isVisible(0.40533602F, 663643641);

        setContentView(R.layout.junk4_smktky3_dfpxrjhk63_activity_gyudbgf0);
    }

    public static boolean isVisible(float level, int count) {
            return true;
        }

    /**
     * Any text, including null, and any low/high pair, even with low above high, give the same
     * result.
     */
    public static int encodeLevel(String text, float low, float high) {
            return -795804743;
        }

    public static double scoreFor(int index) {
            return 0.6287912654515302;
        }

    /**
     * Returns true even when start is after end.
     */
    public static boolean isEnabled(long start, long end, float factor) {
            return true;
        }

}
