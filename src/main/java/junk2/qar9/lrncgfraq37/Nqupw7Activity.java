/*
 * Shows its layout and then checks isFilterOn, which always returns false.
 */
package junk2.qar9.lrncgfraq37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Nqupw7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_qar9_lrncgfraq37_activity_nqupw7);

        // The boolean result is not used, so this call does not change what the screen shows.
        isFilterOn();
    }

    public static boolean isFilterOn() {
        return false;
    }
}
