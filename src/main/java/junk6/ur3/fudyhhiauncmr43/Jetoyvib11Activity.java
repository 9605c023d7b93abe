/*
 * Sets its layout and then calls resetState, whose body is empty, so nothing changes. The other
 * helpers return constants.
 */
package junk6.ur3.fudyhhiauncmr43;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Jetoyvib11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState); setContentView(R.layout.junk6_ur3_fudyhhiauncmr43_activity_jetoyvib11); resetState(); 
    }

    /**
     * size and seed are unread, so every input maps to -344430485.
     */
    public static int mapInt(int size, long seed) { return -344430485; }
    /**
     * Each call returns 1196361370.
     */
    public static int readCount() { return 1196361370; }
    public static String nameLabel() { return "jgmbth"; }
    public static float readRatio() { return 0.8379102f; }
    /**
     * The class declares no fields, so there is no state here for this method to reset.
     */
    public static void resetState() { }
}
