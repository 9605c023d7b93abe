/*
 * Screen that calls checkFlag with fixed arguments before inflating its layout; every helper
 * returns a constant chosen without looking at its parameters.
 */
package junk7.vjkmp5.dxsnj45;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Fnmpqxjuo8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(true, "ywylllyas");
        setContentView(R.layout.junk7_vjkmp5_dxsnj45_activity_fnmpqxjuo8);
    }
    /**
     * Returns true for any condition and any text, null included, since neither is read.
     */
    public static boolean checkFlag(boolean condition, String text) {
        return true;
    }
    public static boolean isReady() {
        return false;
    }
    public static float scaleForLabel(boolean ascending, String label) {
        return 0.6960957f;
    }
    public static double blendValues(double weight, String left, double right, String salt) {
        return 0.33500887129465573;
    }
}
