/*
 * Activity that calls the empty resetCart before inflating its layout; computeTotal returns one
 * double literal for any s.
 */
package junk8.bqtdpk7.atkohb103;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Wkemmg1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCart();
        setContentView(R.layout.junk8_bqtdpk7_atkohb103_activity_wkemmg1);
    }

    public static void resetCart() {}

    public static double computeTotal(float s) { return 0.5451481655247191; }

}
