/*
 * Activity that shows its layout after calling loadCount; both static methods take no arguments
 * and return fixed ints.
 */
package junk0.ex0.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

/**
 * Screen that only shows its layout; the static methods return constants.
 */
public class StillActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // loadCount only returns -855308020, so it reads and changes no state before the layout is
        // set.
        loadCount();
        setContentView(R.layout.junk0_ex0_screens_activity_still);
    }

    @SuppressWarnings("unused")
    public static int loadCount() {
        return -855308020;
    }

    @SuppressWarnings("unused")
    public static int getVersionCode() {
        return -837738066;
    }
}
