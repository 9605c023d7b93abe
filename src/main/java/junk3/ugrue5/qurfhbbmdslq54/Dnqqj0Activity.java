/*
 * Displays one layout-backed screen. After the layout is set, onCreate calls elapsedMillis and
 * drops its result.
 */
package junk3.ugrue5.qurfhbbmdslq54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Dnqqj0Activity extends Activity {
  

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ugrue5_qurfhbbmdslq54_activity_dnqqj0);
        Dnqqj0Activity.elapsedMillis(0.11267102f, 0.4870999874238072);

    }

    /**
     * Returns a fixed long whatever limit and antennas hold.
     */
    public static long elapsedMillis(float limit, double antennas) {
        return 1550485360453659179L;
    }
}
