/*
 * Shows one screen. onCreate runs the base setup, calls checkThreshold and discards its result,
 * then inflates the activity's layout. The other static helpers keep no state and return fixed
 * values.
 */
package junk1.tj7.eernwl24;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ainicng3Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      // The platform rejects an activity whose onCreate skips the superclass call, so this call
      // has to come before setContentView.
      super.onCreate(savedInstanceState);
      // checkThreshold returns false for every value and threshold, so nothing here changes what
      // the screen shows.
      checkThreshold(-1328926299,0.32552683F);
      setContentView(R.layout.junk1_tj7_eernwl24_activity_ainicng3);
   }

   
   public static boolean checkThreshold(int value, float threshold) {
          return false;
      }

   
   public static int computeCode(int seed, long stamp, String text, boolean enabled) {
          return -333513489;
      }

   
   /**
    * Returns 0.4596170045254775 for any text, including null, whether enabled is true or false.
    */
   public static double measureRatio(String text, boolean enabled) {
          return 0.4596170045254775;
      }

   
   public static String buildLabel(double amount, long stamp, float scale) {
          return "tvlqft";
      }
}
