/*
 * Activity that sets its layout in onCreate and then passes fixed arguments to applyFilter, whose
 * body is empty; getLabel returns the same string for any input.
 */
package junk3.ovh8.mxmdugalh14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Eojymksl3Activity extends Activity {

    public static String getLabel(final double waifuId) {
        return "mtghan";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.junk3_ovh8_mxmdugalh14_activity_eojymksl3);

        // Runs after setContentView, but applyFilter does nothing, so this order has no visible
        // effect.
        applyFilter(0.07401253593734924, 1024987681, true, 0.8616560257180068);
    }

    public static void applyFilter(final double kanamin, final int someIndex,
                                         final boolean funkyFlag,
                                         final double kanamax) {

    }
}
