/*
 * Activity that calls blendValue on literal inputs, drops the float it returns and then sets its
 * layout.
 */
package junk4.qsim2.dyoksig33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ovmbhc3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendValue(0.20219624F, "nusrslt");
        setContentView(R.layout.junk4_qsim2_dyoksig33_activity_ovmbhc3);
    }

    /**
     * The result does not depend on input1 or input2.
     */
    public static float blendValue(float input1, String input2) {
        return 0.026723683F;
    }
}
