/*
 * Displays one layout-backed screen and, once the view is set, calls an empty signal method.
 */
package junk8.jvnyo4.nvujetvxjmiv115;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Hlyblhpwr1Activity extends Activity {

    /**
     * Has an empty body, so a negative frequency like the one onCreate passes is accepted without
     * any check or effect.
     */
    public static void emitSignal(long frequency, float gain) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_jvnyo4_nvujetvxjmiv115_activity_hlyblhpwr1);
        emitSignal(-4843591613090307349L, 0.41237915F);
    }
}
