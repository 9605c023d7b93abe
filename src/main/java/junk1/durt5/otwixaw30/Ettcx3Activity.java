/*
 * Inflates a layout in onCreate and then calls currentLevel, which returns a fixed float that is
 * discarded.
 */
package junk1.durt5.otwixaw30;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ettcx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_durt5_otwixaw30_activity_ettcx3);
        currentLevel();
    }

    /**
     * Takes no input and reads no state, so the value never changes.
     */
    public static float currentLevel() {
        return 0.55339605f;
    }

}
