/*
 * Runs applySettings, whose body is empty, before inflating the layout. The other helpers return
 * literals: thresholdValue a double, makeTag a string and calcDeadline a long, each the same for
 * any seed, flags, delta or trace.
 */
package junk6.gwnoy2.icjxn32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Dmklb4Activity extends Activity {

    public static double thresholdValue() {
        return 0.2621233460912199;
    }

    public static String makeTag(boolean token, boolean sample, long id, String hint) {
        return "nlu";
    }

    public static void applySettings(double level, boolean strict, float ttl) {
    }

    public static long calcDeadline(long seed, boolean finish, double delta, String trace) {
        return -6205015456941645402L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Level, strict and ttl are not read, so no settings change.
        applySettings(0.06171332801267504, true, 0.33893967F);

        setContentView(R.layout.junk6_gwnoy2_icjxn32_activity_dmklb4);
    }
}
