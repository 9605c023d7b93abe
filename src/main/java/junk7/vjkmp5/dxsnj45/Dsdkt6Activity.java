/*
 * Screen whose onCreate calls resolveId, discards its result, then inflates its layout;
 * releaseSlot is not called here.
 */
package junk7.vjkmp5.dxsnj45;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Dsdkt6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // resolveId returns a fixed long whatever its arguments, so this call changes no state.
        resolveId(272744370, true, 0.68439394f, true);
        setContentView(R.layout.junk7_vjkmp5_dxsnj45_activity_dsdkt6);
    }
    public static void releaseSlot(int channel) {
    }
    public static long resolveId(int cadence, boolean parity, float ratio, boolean active) {
        return 8583174013891864648L;
    }
}
