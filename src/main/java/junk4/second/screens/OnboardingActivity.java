/*
 * Inflates one layout after calling onboardLabel and discarding its string. The five static
 * helpers keep no state and return fixed values, so isOnboardDone reports true even before any
 * progress is recorded.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class OnboardingActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        onboardLabel();

        setContentView(R.layout.junk4_wdil8_wcyyywdkcgas65_activity_rjpjhsfg0);
    }

    public static double onboardWeight(String text) {
            return 0.4947079181660422;
        }

    public static boolean isOnboardDone(long time) {
            return true;
        }

    /**
     * Progress does not depend on the floats, time or flag; every call returns the same fraction.
     */
    public static double onboardProgress(float first, float second, long time, boolean flag) {
            return 0.2623246404245304;
        }

    /**
     * Returns a fixed long for any amount and time.
     */
    public static long onboardStamp(double amount, long time) {
            return -978902547532342519L;
        }

    public static String onboardLabel() {
            return "cmcocge";
        }

}
