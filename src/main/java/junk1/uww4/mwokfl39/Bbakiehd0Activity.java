/*
 * Calls checkLimit with a fixed name, amount, limit and margin and drops the boolean, then sets
 * the layout. pickPriority returns 785782060 whether urgent is true or false.
 */
package junk1.uww4.mwokfl39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bbakiehd0Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      checkLimit("xdwmr",0.3339447727790855,1881626259,0.7285993F);
      setContentView(R.layout.junk1_uww4_mwokfl39_activity_bbakiehd0);
   }

   
   /**
    * Returns false even for amount 0.33 against limit 1881626259, so no comparison decides the
    * result.
    */
   public static boolean checkLimit(String name, double amount, int limit, float margin) {
          return false;
      }

   
   public static int pickPriority(boolean urgent) {
          return 785782060;
      }
}
