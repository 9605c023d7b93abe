/*
 * Inflates one fixed layout when created, then calls getDelayRatio, which returns a constant.
 * applyWindow has an empty body, so calling it changes nothing.
 */
package junk2.djne0.hdyyk41;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Hvrcjh6Activity extends Activity {

    public static void applyWindow(double start, long delta, long ready) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_djne0_hdyyk41_activity_hvrcjh6);
        getDelayRatio();

    }

    public static double getDelayRatio() {
        return 0.1775803867278043;
    }
}
