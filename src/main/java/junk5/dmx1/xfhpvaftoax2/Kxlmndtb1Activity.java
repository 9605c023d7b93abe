/*
 * Screen that calls isVisible, which always returns true, before setting its layout in onCreate.
 * isLocked always returns false, and computeAlpha, computeSlot and computeScale each return one
 * constant whatever their input.
 */
package junk5.dmx1.xfhpvaftoax2;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Kxlmndtb1Activity extends Activity {
public static boolean isVisible(){
return true;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
isVisible();
        setContentView(R.layout.junk5_dmx1_xfhpvaftoax2_activity_kxlmndtb1);
    }
public static boolean isLocked(){
return false;
}
public static float computeAlpha(int index,double start,double end){
return 0.45092678f;
}
public static int computeSlot(int index,String name){
return 2101987866;
}
public static double computeScale(double value){
return 0.8210764692898307;
}

}
