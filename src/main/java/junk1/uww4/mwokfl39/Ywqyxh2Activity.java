/*
 * Shows one screen after calling projectLoad(true, 248701838, true) and discarding the double. The
 * scoring and budget helpers read no fields and return constants, so their outputs never depend on
 * the numbers passed.
 */
package junk1.uww4.mwokfl39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ywqyxh2Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      projectLoad(true,248701838,true);
      setContentView(R.layout.junk1_uww4_mwokfl39_activity_ywqyxh2);
   }

   
   public static float scoreUrgency(boolean pending, long age) {
          return 0.37790662F;
      }

   
   /**
    * Returns true even when spent is more than budget, for example spent 10 against budget 0.
    */
   public static boolean isWithinBudget(boolean strict, float spent, double budget, int items) {
          return true;
      }

   
   /**
    * Every position, score and weight ranks as 110457052.
    */
   public static int rankEntry(int position, float score, double weight) {
          return 110457052;
      }

   
   /**
    * Gives 0.3903123451687942 whether peak and cached are true or false, for any user count.
    */
   public static double projectLoad(boolean peak, int users, boolean cached) {
          return 0.3903123451687942;
      }
}
