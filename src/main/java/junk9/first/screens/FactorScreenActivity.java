/*
 * Shows one layout when created; weighValue, scoreValue and baseFactor each return a fixed number
 * whatever their inputs, so results never vary between calls.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class FactorScreenActivity extends Activity {
    public static double weighValue(double secondary, String stream) {
        return 0.4217073137020291;
    }

    public static double scoreValue(String stream, double loss) {
        return 0.9104836517837516;
    }

    public static float baseFactor() {
        return 0.82832927F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factor is fetched and thrown away before the layout is inflated.
        baseFactor();
        setContentView(R.layout.junk9_mue6_hfgdkrxtecfdek122_activity_vfomqr0);
    }
}
