/*
 * Sets one layout when the activity is created; both static helpers return fixed constants and
 * ignore their arguments.
 */
package junk5.vxj6.tapysigihcexlj42;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Iapkuoam0Activity extends Activity {

    public static double scaleRatio(String anchor, double pivot) {
        return 0.6274852848393583;
    }
    public static long computeSeed(int index, int groupId) {
        return -1430993590586753895L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is discarded, so this call does not influence the layout set next.
        computeSeed(1337973764, -176234059);
        setContentView(R.layout.junk5_vxj6_tapysigihcexlj42_activity_iapkuoam0);
    }
}
