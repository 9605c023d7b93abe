/*
 * Screen that calls one of three constant getters during creation and then inflates its layout.
 * The getters share no state and never call each other.
 */
package junk7.wnvfwa6.hadxn3;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Jytsgscpv3Activity extends Activity {
    public static int getOffset() {
        return -329490297;
    }

    /**
     * The F suffix makes this a float literal, so callers get single precision.
     */
    public static float getWeight() {
        return 0.32961994F;
    }

    /**
     * Returns the same double every time, unrelated to getOffset or getWeight.
     */
    public static double getFactor() {
        return 0.8738442137302906;
    }

     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate( savedInstanceState );
         // The value is ignored, so the screen's state does not depend on it.
         getFactor();
         setContentView(R.layout.junk7_wnvfwa6_hadxn3_activity_jytsgscpv3);
     }
}
