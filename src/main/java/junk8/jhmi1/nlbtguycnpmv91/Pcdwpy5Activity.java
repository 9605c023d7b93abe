/*
 * Sets up one screen from its layout resource. Two helpers are empty and one returns a constant
 * gain, which onCreate reads and then drops.
 */
package junk8.jhmi1.nlbtguycnpmv91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Pcdwpy5Activity extends Activity {

    public static void notifyUser(boolean urgent, String channel) {}

    /**
     * The gain does not depend on the track name or the reverse flag.
     */
    public static float readGain(String track, boolean reverse) {return 0.2912476F;}

    public static void resetTimers(boolean hard, long cycles, long pause) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readGain("otcfqpad", false);
        setContentView(R.layout.junk8_jhmi1_nlbtguycnpmv91_activity_pcdwpy5);
    }
}
