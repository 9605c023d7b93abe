/*
 * Shows a fixed layout, and onCreate calls resetCounter before setContentView. resetCounter and
 * recordEvent have empty bodies, so calling them changes no state.
 */
package junk2.djne0.hdyyk41;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Qyfukl3Activity extends Activity {

    public static void recordEvent(float name, String delta) {
    }

    public static void resetCounter(boolean x, float delta) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounter(false, 0.320655F);
        setContentView(R.layout.junk2_djne0_hdyyk41_activity_qyfukl3);

    }
}
