/*
 * Shows a fixed layout after calling a logging helper that does nothing; the other static helpers
 * return constants regardless of their input.
 */
package junk3.vxjq4.hynkcf130;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

 public class Cvcxkkk3Activity extends Activity {
           @Override public void onCreate(Bundle savedInstanceState) {
                  super.onCreate(savedInstanceState);
                  // Runs before the layout is set, but logEvent has an empty body, so the order
                  // changes nothing.
                  logEvent(0.37371478252979373, true, "ktbfffo");
                 setContentView(R.layout.junk3_vxjq4_hynkcf130_activity_cvcxkkk3);
          }

    
    public static String formatTitle(int number){
String result = "urmw";
return result;

}
    public static float readRatio(String text, double weight){
float result = 0.8268254F;
return result;

}
    public static double measureDelay(boolean flag){
double result = 0.7500681087255753D;
return result;

}
    public static void logEvent(double weight, boolean flag, String text){
 }}
