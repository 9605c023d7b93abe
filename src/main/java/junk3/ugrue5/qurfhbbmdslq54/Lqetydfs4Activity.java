/*
 * Shows one screen whose onCreate reads getBrightness before inflating the layout and discards the
 * value. Each of the four static helpers returns a literal and reads none of its parameters, so
 * results do not depend on input.
 */
package junk3.ugrue5.qurfhbbmdslq54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Lqetydfs4Activity extends Activity {
  

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lqetydfs4Activity.getBrightness();

        setContentView(R.layout.junk3_ugrue5_qurfhbbmdslq54_activity_lqetydfs4);

    }

    public static boolean isEnabledFor(float view, double group) {
        return false;
    }

    public static float getTimeout(long view) {
        return 0.08206791f;
    }

    public static float getVolumeLevel(boolean expr, float size, int count, float weight) {
        return 0.21994925f;
    }

    public static double getBrightness() {
        return 0.874085955797432;
    }
}
