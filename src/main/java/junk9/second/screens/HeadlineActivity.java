/*
 * Calls headline once, then sets the layout; both static methods return constants without reading
 * their inputs.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class HeadlineActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headline(0.2583329F, "karik", 1679322024);

        setContentView(R.layout.junk9_kxqddy9_loblxfdd81_activity_ybuhlu6);
    }

    public static int limit(float value, long time) {
        return -1850369734;
    }

    /**
     * size, text and count have no effect; a null text is accepted and the same string comes back.
     */
    public static String headline(float size,  String text,  int count) {
        return "gdnfa";
    }

}
