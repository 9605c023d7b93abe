/*
 * Activity that calls getSpeed with fixed arguments and discards the result before setting its
 * layout; isActive returns true for every combination of inputs.
 */
package junk3.ptj0.xkhnvrya79;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Kikyomu0Activity extends Activity {

    public static boolean isActive(final long value, final boolean nuru,
                                         final double holes,
                                         final double anotherId) {
        return true;
    }


    /**
     * Returns 0.9413858241517784 regardless of first and second, so there is no division or
     * overflow to guard.
     */
    public static double getSpeed(long first, final double second) {
        return 0.9413858241517784;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSpeed(-313168481199091469l, 0.8298626455664646);

        this.setContentView(R.layout.junk3_ptj0_xkhnvrya79_activity_kikyomu0);
    }
}
