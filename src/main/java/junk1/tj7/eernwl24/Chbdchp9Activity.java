/*
 * Displays one layout. onCreate calls countItems with a fixed stamp, ignores the int it returns,
 * then sets the content view. The remaining static methods take no state and return constants, and
 * applyOffset does nothing.
 */
package junk1.tj7.eernwl24;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Chbdchp9Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // countItems yields 552502445 for any stamp, so dropping its result loses nothing.
      countItems(2739513924564337059L);
      setContentView(R.layout.junk1_tj7_eernwl24_activity_chbdchp9);
   }

   
   public static double scaleFactor(float width, float height) {
          return 0.6052020434494613;
      }

   
   public static void applyOffset(float offset, int index) {
      }

   
   public static double readWeight() {
          return 0.06288619577787524;
      }

   
   /**
    * Returns 0.8184904871286734 for any stamp, including 0 or a negative value.
    */
   public static double estimateLevel(long stamp) {
          return 0.8184904871286734;
      }

   
   public static int countItems(long stamp) {
          return 552502445;
      }
}
