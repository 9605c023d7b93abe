/*
 * Activity that sets one layout in onCreate and does nothing else visible; its static helpers take
 * no part in the data flow, each returning a fixed value or doing nothing whatever its arguments.
 */
package junk0.ex0.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

/**
 * Screen that only shows its layout; the static methods ignore their arguments.
 */
public class BareActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // refreshView has an empty body, so calling it before setContentView leaves no state
        // behind.
        refreshView();
        setContentView(R.layout.junk0_ex0_screens_activity_bare);
    }

    @SuppressWarnings("unused")
    public static void scheduleTask(long param1) {
    }

    @SuppressWarnings("unused")
    public static int sumPoints(float param1, float param2) {
        return 1740122610;
    }

    @SuppressWarnings("unused")
    public static void refreshView() {
    }

    @SuppressWarnings("unused")
    public static String buildName(double param1, String param2) {
        return "kxegbp";
    }

    @SuppressWarnings("unused")
    public static long getSessionId() {
        return -4210183885571259550L;
    }
}
