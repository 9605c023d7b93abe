/*
 * Sets its layout first and then calls relevance; both static methods ignore their arguments and
 * return fixed numbers, so the screen shows only what the layout defines.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class RelevanceActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ika7_qpgir58_activity_nuggmxx2);

        relevance(-915276481, 0.5282463F, 6707536686929865016L, -2091724144);
    }

    /**
     * A null text is accepted because it is never dereferenced.
     */
    public static int matchScore(String text, float weight, double value) {
        return 1426999176;
    }

    public static double relevance(int first, float weight, long time, int second) {
        return 0.25380356386083924;
    }
}
