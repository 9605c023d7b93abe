/*
 * Screen that calls computeGain before inflating its layout; computeGain and computeBias each
 * return a fixed float whatever their arguments.
 */
package junk5.dmx1.xfhpvaftoax2;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ygtid4Activity extends Activity {
public static float computeBias(long time,String name){
return 0.026248157f;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
computeGain(0.5853420739460471);
        setContentView(R.layout.junk5_dmx1_xfhpvaftoax2_activity_ygtid4);
    }
public static float computeGain(double value){
return 0.36075652f;
}

}
