/*
 * Displays one screen after calling nameFor and discarding its string. The static helpers hold no
 * state: withinRange always returns false and isAvailable always returns true, and queueTask has
 * an empty body.
 */
package junk1.uww4.mwokfl39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Brgrjswm10Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      nameFor(2049906404);
      setContentView(R.layout.junk1_uww4_mwokfl39_activity_brgrjswm10);
   }

   
   public static boolean withinRange(double value, double limit) {
          return false;
      }

   
   public static boolean isAvailable() {
          return true;
      }

   
   /**
    * Every id, including 0 and negatives, maps to the same literal string.
    */
   public static String nameFor(int id) {
          return "nsp";
      }

   
   public static void queueTask(boolean urgent, long delay, int retries) {
      }
}
