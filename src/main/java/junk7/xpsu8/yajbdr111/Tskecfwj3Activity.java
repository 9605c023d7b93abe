/*
 * Screen that samples a rate at creation and then inflates its layout. Both helpers return fixed
 * floats and keep no state.
 */
package junk7.xpsu8.yajbdr111;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Tskecfwj3Activity extends Activity {
    /**
     * The rate stays the same for any index, base or scale, so nothing can overflow.
     */
    public static float sampleRate(long index, int base, float scale) {
        return 0.73036927F;
    }

    /**
     * Returns one gain for all inputs, with factor never read.
     */
    public static float evaluateGain(double width, String factor, float count, long size) {
        return 0.75903356F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sampled rate is discarded, so it does not affect the layout.
        sampleRate(3156113970102138665L, -1567289307, 0.74725574F);
        setContentView(R.layout.junk7_xpsu8_yajbdr111_activity_tskecfwj3);
    }
}
