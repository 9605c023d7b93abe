/*
 * Activity that inflates one layout on creation after calling a static helper. Each helper returns
 * a constant without reading its parameters.
 */
package junk0.fillers.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class FillerNineActivity extends Activity {

    public static String readPrefix() {
        return "wihal";
    }

    /**
     * Reports true for any pair of doubles, including NaN.
     */
    public static boolean isInRange(double value, double base) {
        return true;
    }

    public static int readSlot(long base, float value, int limit) {
        return 350485116;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FillerNineActivity.readPrefix();
        setContentView(R.layout.junk0_pas2_ejjrikrkvwpwh114_activity_qxmybqrl9);
    }
}
