/*
 * Calls scaleCode with fixed arguments before inflating the layout. Both static mappings return a
 * constant.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class ScaleCodeActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleCode(1758617418, 0.005867050922520711);
        setContentView(R.layout.junk3_tf7_wyigybaed36_activity_fsexyj3);
    }

    /**
     * No multiplication takes place, so a large code times scale cannot overflow, and any input
     * gives the same int.
     */
    public static int scaleCode(int code, double scale) {
        return -656396786;
    }

    public static int mapCode(int code) {
        return 148080502;
    }
}
