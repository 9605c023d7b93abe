/*
 * Opens one screen. onCreate first calls formatMessage with fixed arguments, discards the returned
 * string, then sets the layout. Every helper is static and stateless: the string and boolean
 * methods return literals, and resetState and logEvent have empty bodies.
 */
package junk1.tj7.eernwl24;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Diotm0Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The stamp and verbose flag make no difference here, because formatMessage returns the same
      // literal for any input.
      formatMessage(0.5826221105684763,0.9051001F,-5627815005065331312L,false);
      setContentView(R.layout.junk1_tj7_eernwl24_activity_diotm0);
   }

   
   public static String loadTitle() {
          return "cnyyrkuq";
      }

   
   public static void resetState() {
      }

   
   public static void logEvent(double value, float weight, String message) {
      }

   
   public static String formatMessage(double value, float weight, long stamp, boolean verbose) {
          return "ubjdeenl";
      }

   
   /**
    * Returns false for every value and weight, so no caller can see a ready state from it.
    */
   public static boolean isReady(double value, float weight) {
          return false;
      }
}
