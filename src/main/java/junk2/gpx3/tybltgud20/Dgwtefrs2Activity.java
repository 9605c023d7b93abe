/*
 * Calls weightFactor with literal arguments before setting the layout of this single screen.
 */
package junk2.gpx3.tybltgud20;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Dgwtefrs2Activity extends Activity {
    /**
     * Returns one float for every id and count, negative values included.
     */
    public static float weightFactor(long id, int count) {
        return 0.6800236F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFactor(7519446410477744911L, -251305051);
        setContentView(R.layout.junk2_gpx3_tybltgud20_activity_dgwtefrs2);
    }
}
