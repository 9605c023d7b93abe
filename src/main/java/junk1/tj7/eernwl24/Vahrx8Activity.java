/*
 * Calls computeAngle with two fixed numbers and drops its double, then sets the activity's layout.
 * computeAngle returns 0.13162970424249798 for any x and y.
 */
package junk1.tj7.eernwl24;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Vahrx8Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      computeAngle(0.66081196F,0.7957234991735033);
      setContentView(R.layout.junk1_tj7_eernwl24_activity_vahrx8);
   }

   
   public static double computeAngle(float x, double y) {
          return 0.13162970424249798;
      }
}
