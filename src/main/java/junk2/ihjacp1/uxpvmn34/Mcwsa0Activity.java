/*
 * Shows a layout. onCreate calls none of the five static helpers, and each of them returns a fixed
 * number whatever its arguments.
 */
package junk2.ihjacp1.uxpvmn34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Mcwsa0Activity extends Activity {

    /**
     * The total, target and string are ignored, so the same seed comes back for every input,
     * including null text.
     */
    public static long deriveSeed(double total, double target, String second2) {
        return 5350997933778794946L;
    }

    public static float toPercent(double target) {
        return 0.30914795f;
    }

    public static int countSlots() {
        return -364232815;
    }

    /**
     * Returns the same long for any randMod, so a zero modulus raises no division error.
     */
    public static long mixValues(int randMod, long a, boolean other, float c) {
        return -2262414744773037485L;
    }

    public static float pickFactor(boolean input, boolean valley) {
        return 0.20576704f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ihjacp1_uxpvmn34_activity_mcwsa0);
    }

}
