/*
 * Screen that inflates its layout and then calls weighLoad, whose result is discarded; flushBuffer
 * and estimateRate are not called here.
 */
package junk7.vjkmp5.dxsnj45;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Uajing7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vjkmp5_dxsnj45_activity_uajing7);
        // Runs after setContentView; since weighLoad only returns a constant, moving it before
        // would not change the screen.
        weighLoad(-8923397046172420759L, false, 0.7395f);
    }
    public static void flushBuffer(double offset, boolean start) {
    }
    public static float estimateRate(boolean rising, int lag, String label, float seed) {
        return 0.5987712f;
    }
    public static float weighLoad(long limit, boolean until, float multiplier) {
        return 0.48961717f;
    }
}
