/*
 * Inflates a layout, then scores fixed arguments through a helper whose float result is constant
 * and is not stored.
 */
package junk2.ihjacp1.uxpvmn34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Qalpbupci5Activity extends Activity {

    /**
     * Ignores all four parameters, so any weight or score gives the same float.
     */
    public static float scoreInput(int weight, boolean certain, long score, boolean results) {
        return 0.6188171f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ihjacp1_uxpvmn34_activity_qalpbupci5);
        scoreInput(-686176717, false, -7644819913639182926L, true);
    }

}
