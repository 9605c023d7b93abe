/*
 * Calls viewerScale and then shows its layout. Both static helpers return constants no matter what
 * is passed.
 */
package junk2.sd1.xixjuwrjhqfjp27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Auogmoeuk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // viewerScale returns the same float for these arguments as for any others, and the result
        // is not stored.
        viewerScale(927259631, 0.6716315280199174, -2071155881545210207L, true);
        setContentView(R.layout.junk2_sd1_xixjuwrjhqfjp27_activity_auogmoeuk2);
    }

    public static int viewerCount() {
        return 1201712702;
    }

    public static float viewerScale(int count, double ratio, long timestamp, boolean flag) {
        return 0.21802956F;
    }
}
