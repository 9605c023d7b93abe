/*
 * Activity that sets its layout and then looks up a factor for a literal label; the lookup returns
 * one constant.
 */
package junk3.dv5.javjqerklovqs87;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Jtgeo0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_dv5_javjqerklovqs87_activity_jtgeo0);
        lookupFactor("locjjquwpk");
    }


    /**
     * No table is consulted: any label, null included, yields the same double.
     */
    public static double lookupFactor(String label) {
        return 0.02289887391590617;
    }
}
