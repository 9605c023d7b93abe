/*
 * Sets a fixed layout and then calls blendRatio, discarding its result; the helpers return
 * constants that do not depend on their arguments.
 */
package junk3.vxjq4.hynkcf130;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Romwnkcwp8Activity extends Activity {
            
        @Override public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.junk3_vxjq4_hynkcf130_activity_romwnkcwp8);
        // Runs after setContentView; since it only returns a literal, swapping the two calls would
        // change nothing.
        blendRatio(false, true);
           }

    
    public static double scoreValue(String text, float ratio, int number, long amount){
double result = 0.987746458768065D;
return result;

}
    public static double blendRatio(boolean first, boolean second){
double result = 0.5035392820082554D;
return result;

}
    public static float baseline(){
float result = 0.8694954F;
return result;

}
    }
