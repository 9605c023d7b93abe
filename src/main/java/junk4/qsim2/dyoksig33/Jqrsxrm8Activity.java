/*
 * Activity whose onCreate calls ratioOf, keeps nothing from it and inflates its layout; both
 * static helpers return constants independent of their arguments.
 */
package junk4.qsim2.dyoksig33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Jqrsxrm8Activity extends Activity {
    /**
     * The result is negative for all inputs.
     */
    public static int countItems(boolean input1, long input2, boolean input3) {
        return -856570199;
    }

    public static float ratioOf(double input1, float input2) {
        return 0.94927853F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(0.6527916240775244, 0.1566912F);
        setContentView(R.layout.junk4_qsim2_dyoksig33_activity_jqrsxrm8);
    }
}
