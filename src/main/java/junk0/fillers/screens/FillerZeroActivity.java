/*
 * Activity that calls a static helper and then inflates a single layout. Both helpers return
 * constants no matter the argument, so creation depends only on the layout resource.
 */
package junk0.fillers.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class FillerZeroActivity extends Activity {

    public static long readTimeout(boolean enabled) {
        return -702680846024304732L;
    }

    public static boolean isExpired() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FillerZeroActivity.readTimeout(true);
        setContentView(R.layout.junk0_pas2_ejjrikrkvwpwh114_activity_qguhipn0);
    }
}
