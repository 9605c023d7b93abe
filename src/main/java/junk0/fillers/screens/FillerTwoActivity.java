/*
 * Activity that inflates one layout in onCreate after calling a static helper. The helpers return
 * fixed strings or do nothing, ignoring their arguments.
 */
package junk0.fillers.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class FillerTwoActivity extends Activity {

    /**
     * Empty body: no ratio or cap is stored or checked.
     */
    public static void applyThreshold(double ratio, int cap) {}

    public static String readHeading(int depth) {
        return "rxbdpsmwhp";
    }

    public static String readCaption(float ratio, boolean strict, long seed) {
        return "psebfbwmxt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FillerTwoActivity.readCaption(0.44175023F, true, 1455612579572202002L);
        setContentView(R.layout.junk0_pas2_ejjrikrkvwpwh114_activity_lnnpm2);
    }
}
