/*
 * Shows one layout after a mapKey call whose long is discarded; the remaining helpers return
 * literals or do nothing, and none keeps state between calls.
 */
package junk3.yk8.gywvkok28;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

 public class Ghkwrgusw9Activity extends Activity {
          @Override public void onCreate(Bundle savedInstanceState) {
                 super.onCreate(savedInstanceState);
                 mapKey("mvxsliaa");
                setContentView(R.layout.junk3_yk8_gywvkok28_activity_ghkwrgusw9);
                   }

    public static void recordPair(double weight, long first, long second){
} public static float opacityValue(){
float result = 0.81638867F;
return result;

}
    public static long seedValue(){
long result = -5101065074147358853L;
return result;

}
    /**
     * Returns one fixed long for every key, including null.
     */
    public static long mapKey(String key){
long result = 1183855992212689001L;
return result;

}}
