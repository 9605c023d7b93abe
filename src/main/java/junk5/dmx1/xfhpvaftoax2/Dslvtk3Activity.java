/*
 * Activity that calls applyLabel, whose body is empty, before inflating its layout. getFactor and
 * getLabel return fixed values and are not reached from onCreate.
 */
package junk5.dmx1.xfhpvaftoax2;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Dslvtk3Activity extends Activity {
public static double getFactor(){
return 0.05923523078836923;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
applyLabel("enfnoxo",0.07129922573276815);
        setContentView(R.layout.junk5_dmx1_xfhpvaftoax2_activity_dslvtk3);
    }
public static void applyLabel(String label,double value){
}
public static String getLabel(){
return "uyxuwqlhy";
}

}
