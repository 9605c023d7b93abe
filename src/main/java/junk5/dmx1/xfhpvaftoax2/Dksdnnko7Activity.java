/*
 * Screen that calls computeLimit before inflating its layout; computeLimit and computeMode return
 * fixed values for any arguments.
 */
package junk5.dmx1.xfhpvaftoax2;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Dksdnnko7Activity extends Activity {
public static double computeLimit(int count,double value){
return 0.19224316756080795;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first so the base Activity can restore saved state before this
        // screen's layout is set.
        super.onCreate(savedInstanceState);
computeLimit(493457196,0.8143885186850487);
        setContentView(R.layout.junk5_dmx1_xfhpvaftoax2_activity_dksdnnko7);
    }
public static int computeMode(float x,float y,long start,long end){
return -153123198;
}

}
