/*
 * Calls render, which returns at once, then inflates the screen's layout; ratio and reset also
 * ignore their inputs, so no state is kept between calls.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class RenderActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        render(1826295501, 0.9253686325840722, true, 0.37463718294871284);

        setContentView(R.layout.junk9_ika7_qpgir58_activity_mqliuib3);
    }

    public static void render(int count,  double first,  boolean flag,  double second) {
        return;
    }

    /**
     * Returns one fixed float for any text, null included, as text is never read.
     */
    public static float ratio(String text) {
        return 0.05006188F;
    }

    public static void reset() {
        return;
    }

}
