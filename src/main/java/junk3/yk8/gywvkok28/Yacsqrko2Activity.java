/*
 * Shows a fixed layout after a scaleWindow call whose double is dropped; the four static helpers
 * return constants and share no state.
 */
package junk3.yk8.gywvkok28;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

     public class Yacsqrko2Activity extends Activity {
                 @Override public void onCreate(Bundle savedInstanceState) {
                         super.onCreate(savedInstanceState);
                         scaleWindow(true, 0.6644264723992763D, 8829017295321019816l, true);
                         setContentView(R.layout.junk3_yk8_gywvkok28_activity_yacsqrko2);
                           }

    
    public static double scaleWindow(boolean firstFlag, double weight, long amount, boolean secondFlag){
double result = 0.1982705269625724D;
return result;

}
    /**
     * False for any number and pair of longs, even when first equals second.
     */
    public static boolean isOverlapping(int number, long first, long second){
boolean result = false;
return result;

}
    public static int roundCount(double first, double second){
int result = -788634760;
return result;

}
    /**
     * Returns one int for all four flag combinations.
     */
    public static int selectMode(boolean first, boolean second){
int result = 1161196322;
return result;

}
}
