/*
 * Calls showTips, which returns immediately, then inflates the layout, so the screen shows only
 * what that layout defines.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class TipsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTips();

        setContentView(R.layout.junk9_kxqddy9_loblxfdd81_activity_logyu7);
    }

    public static void showTips() {
        return;
    }
}
