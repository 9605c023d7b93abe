/*
 * Activity that runs prepareData and then shows its layout; the static methods ignore their
 * arguments and either do nothing or return a constant.
 */
package junk0.ex0.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

/**
 * Screen that only shows its layout; the static methods ignore their arguments.
 */
public class RestingActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prepareData has an empty body, so there is nothing it must set up before setContentView.
        prepareData();
        setContentView(R.layout.junk0_ex0_screens_activity_resting);
    }

    @SuppressWarnings("unused")
    public static boolean isExpired(int param1, long param2, float param3) {
        return false;
    }

    @SuppressWarnings("unused")
    public static void recordEvent(float param1, boolean param2, String param3, float param4) {
    }

    /**
     * readWeight returns 0.18312651187893714 even for a null or empty string.
     */
    @SuppressWarnings("unused")
    public static double readWeight(String param1) {
        return 0.18312651187893714;
    }

    @SuppressWarnings("unused")
    public static void prepareData() {
    }
}
