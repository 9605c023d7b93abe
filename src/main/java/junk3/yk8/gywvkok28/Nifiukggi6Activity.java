/*
 * Displays a fixed layout after a combineIds call whose result is dropped; the five static helpers
 * return constants or have empty bodies.
 */
package junk3.yk8.gywvkok28;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

 public class Nifiukggi6Activity extends Activity {
         @Override public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            combineIds(-1906731064656661917l, -5743005644900183393l);
          setContentView(R.layout.junk3_yk8_gywvkok28_activity_nifiukggi6);
                 }

    
    /**
     * The result does not depend on either id, so different pairs map to the same value.
     */
    public static long combineIds(long first, long second){
long result = -263139307025724049L;
return result;

}
    public static double estimateCost(long amount, double weight, int first, int second){
double result = 0.1495387618902213D;
return result;

}
    public static void dispatchEvent(long amount, String text, boolean flag){
} public static boolean isArmed(boolean flag){
// Holds true whatever flag is, so isArmed never reports false.
boolean result = true;
return result;

}
    public static double jitterRatio(){
double result = 0.36047762711386255D;
return result;

}
}
