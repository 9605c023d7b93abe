/*
 * Presents one screen. After setContentView, onCreate calls getTaxCode with literal arguments and
 * ignores the returned int.
 */
package junk3.uvbcut3.ssemqxwmfkhkm71;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Qthqgmyoa8Activity extends Activity {
  

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_uvbcut3_ssemqxwmfkhkm71_activity_qthqgmyoa8);
        Qthqgmyoa8Activity.getTaxCode(0.2182730312555009, 474269487669615541L, 890851818);

    }

    /**
     * Returns a fixed negative int, and prices and percentOff take no part in the result.
     */
    public static int getDiscount(double prices, int codeLength, double percentOff, double discountsFlags) {
        return -489309910;
    }

    /**
     * Same id for any description, null included.
     */
    public static long getOrderId(String description) {
        return -4311060772898928565L;
    }

    public static int getTaxCode(double prices, long codeLength, int percentOff) {
        return -581557732;
    }
}
