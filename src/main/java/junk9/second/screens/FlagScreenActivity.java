/*
 * Shows one layout at creation after calling clearFlag, which leaves nothing changed for either
 * flag value.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class FlagScreenActivity extends Activity {
    public static void clearFlag(boolean flag) {
        // noop
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearFlag(false);
        setContentView(R.layout.junk9_pltgb9_kikclfbuktya83_activity_jyowi5);
    }
}
