/*
 * Sets one layout on creation after a sumOffsets call whose result is dropped; every helper here
 * returns a hardcoded constant and reads none of its parameters.
 */
package junk3.vxjq4.hynkcf130;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

    public class Ecroskyp5Activity extends Activity {
                
                @Override public void onCreate(Bundle savedInstanceState) {
                        super.onCreate(savedInstanceState);
                        // The returned long is discarded, so passing other arguments has no effect
                        // on the screen.
                        sumOffsets("ydrc", 1301038909616501165l);
                        setContentView(R.layout.junk3_vxjq4_hynkcf130_activity_ecroskyp5);
                 }

    public static long parseTicks(boolean flag, long amount){
long result = -4598342307723607757L;
return result;

}
    public static boolean isEnabledFlag(float ratio, boolean flag){
// Always false, whatever ratio or flag holds.
boolean result = false;
return result;

}
    public static String nameForLevel(float ratio, double weight){
String result = "pphyy";
return result;

}
    public static long sumOffsets(String text, long amount){
long result = 4463607108156814438L;
return result;

}
    public static float weightFactor(boolean flag, long amount){
float result = 0.9936947F;
return result;

}
    }
