/*
 * Sets up a screen that calls the empty applyFlags between superclass setup and layout inflation.
 */
package junk9.xkvh6.nckdnlqvyvewd53;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bhapuaveb0Activity extends Activity {

    /**
     * No flag is stored, so the false, false, true pattern passed from onCreate has no later
     * effect.
     */
    public static void applyFlags(boolean first, boolean second, boolean third) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyFlags(false, false, true);

        setContentView(R.layout.junk9_xkvh6_nckdnlqvyvewd53_activity_bhapuaveb0);
    }
}
