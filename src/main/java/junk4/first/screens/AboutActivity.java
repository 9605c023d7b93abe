/*
 * Shows a single screen by inflating one layout in onCreate. The static helpers keep no state, and
 * each either does nothing or returns a fixed value, so callers get the same result whatever
 * arguments they pass.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class AboutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires this superclass call; without it the framework throws when the activity
        // starts.
        super.onCreate(savedInstanceState);

        // Returns false for any arguments and the result is discarded, so the layout is set in
        // every case.
        isAboutReady(0.09833634F, "oenq", 0.8737045388403967);

        setContentView(R.layout.junk4_smktky3_dfpxrjhk63_activity_xvncbi10);
    }

    public static void logAbout(long time) {
        }

    public static String aboutTitle() {
            return "yraviwuqpn";
        }

    public static void clearAbout() {
        }

    public static boolean isAboutReady(float score, String text, double amount) {
            return false;
        }

    public static boolean isAboutShown(long first, long second, double amount, String text) {
            return false;
        }

}
