/*
 * Calls isLoggedIn before inflating its layout; bannerText returns one fixed string whatever
 * numbers it is given.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class BannerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLoggedIn();

        setContentView(R.layout.junk9_kxqddy9_loblxfdd81_activity_aywvqak0);
    }

    /**
     * Takes no input and returns true on every call.
     */
    public static boolean isLoggedIn() {
        return true;
    }

    public static String bannerText(int first,  int second,  float factor,  double value) {
        return "ewekpakkx";
    }
}
