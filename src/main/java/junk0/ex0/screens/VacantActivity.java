/*
 * Activity whose onCreate only calls the superclass and sets its layout; its five static helpers
 * are independent of it and of each other, each returning a constant regardless of input.
 */
package junk0.ex0.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

/**
 * Screen that only shows its layout; the static methods ignore their arguments.
 */
public class VacantActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ex0_screens_activity_vacant);
    }

    /**
     * isReady returns false even when both flags are true.
     */
    @SuppressWarnings("unused")
    public static boolean isReady(boolean param1, boolean param2, double param3) {
        return false;
    }

    /**
     * computeDeadline returns -5759928433912451294L for any combination of arguments, null string
     * included.
     */
    @SuppressWarnings("unused")
    public static long computeDeadline(boolean param1, String param2, double param3, boolean param4) {
        return -5759928433912451294L;
    }

    @SuppressWarnings("unused")
    public static String formatName(String param1, int param2, double param3) {
        return "vvxxlh";
    }

    @SuppressWarnings("unused")
    public static long getTimestamp() {
        return -4513957618240851640L;
    }

    @SuppressWarnings("unused")
    public static float getScale(long param1) {
        return 0.73298603f;
    }
}
