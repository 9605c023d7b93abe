/*
 * Activity that shows one fixed layout when created. Its static helpers each return a constant
 * that no argument affects, and onCreate calls one of them before inflating the layout.
 */
package junk0.fillers.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class FillerEightActivity extends Activity {

    public static long readSpan(float ratio) {
        return -474551415665651110L;
    }

    public static String readSuffix(boolean strict) {
        return "etwr";
    }

    public static long readTicks(boolean strict) {
        return 6022329497270031453L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FillerEightActivity.readTicks(false);
        setContentView(R.layout.junk0_pas2_ejjrikrkvwpwh114_activity_vdvcuhi8);
    }
}
