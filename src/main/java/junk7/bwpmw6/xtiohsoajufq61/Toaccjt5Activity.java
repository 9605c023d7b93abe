/*
 * Shows its layout after onCreate calls computeOffset with a fixed float; computeOffset and
 * calculateDelay each return one constant regardless of their arguments.
 */
package junk7.bwpmw6.xtiohsoajufq61;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Toaccjt5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.15363288f);
        setContentView(R.layout.junk7_bwpmw6_xtiohsoajufq61_activity_toaccjt5);
    }

    public static int computeOffset(float ratioMax) {
        return 294552306;
    }

    /**
     * The result is the same negative long for any arguments.
     */
    public static long calculateDelay(float ratioMax, int delta, double randomFactor, long sql) {
        return -4933975062763157903L;
    }

}
