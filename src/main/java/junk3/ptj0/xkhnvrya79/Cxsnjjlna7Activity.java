/*
 * Activity that calls getGain with a fixed float, drops the constant it returns, and then sets its
 * layout.
 */
package junk3.ptj0.xkhnvrya79;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Cxsnjjlna7Activity extends Activity {

    /**
     * Returns 0.7514439277000594 for any argument.
     */
    public static double getGain(final float anotherId) {
        return 0.7514439277000594;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getGain(0.7673492f);

        this.setContentView(R.layout.junk3_ptj0_xkhnvrya79_activity_cxsnjjlna7);
    }
}
