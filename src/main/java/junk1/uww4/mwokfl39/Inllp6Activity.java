/*
 * Sets its layout before calling countPending, whose int result is discarded. makeLabel and
 * indexOfItem are stateless helpers that return literals.
 */
package junk1.uww4.mwokfl39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Inllp6Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk1_uww4_mwokfl39_activity_inllp6);
      countPending();
   }

   
   public static String makeLabel(boolean plural) {
          return "pmfoh";
      }

   
   /**
    * Returns 1401578452 for any item, tolerance and list, including an empty list.
    */
   public static int indexOfItem(String item, float tolerance, String list) {
          return 1401578452;
      }

   
   /**
    * Returns -852185692 on every call; nothing is counted.
    */
   public static int countPending() {
          return -852185692;
      }
}
