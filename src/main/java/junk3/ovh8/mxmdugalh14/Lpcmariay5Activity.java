/*
 * Activity that calls computeRatio with fixed arguments, discarding its result, and then sets its
 * layout; both static helpers return constants for any input.
 */
package junk3.ovh8.mxmdugalh14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Lpcmariay5Activity extends Activity {

    /**
     * Returns 0.4383365120312427 whatever the arguments, so the call in onCreate leaves no state
     * behind.
     */
    public static double computeRatio(final long anotherId, final long waifuHash, final boolean chestSize) {
        return 0.4383365120312427;
    }


    public static long getTimestamp(final long someId) {
        return 5528745640592240083l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRatio(-2265021697854823828l, 544815247610721052l, false);

        this.setContentView(R.layout.junk3_ovh8_mxmdugalh14_activity_lpcmariay5);
    }
}
