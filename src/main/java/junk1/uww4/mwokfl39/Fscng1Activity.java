/*
 * Runs passesGate(false, 0.84272873F) and discards its result, then sets the screen's layout. The
 * four static helpers share no state, and each returns a fixed value.
 */
package junk1.uww4.mwokfl39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Fscng1Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      passesGate(false,0.84272873F);
      setContentView(R.layout.junk1_uww4_mwokfl39_activity_fscng1);
   }

   
   /**
    * Returns false for all four combinations of first and second, including both true.
    */
   public static boolean isCombinedOn(boolean first, boolean second) {
          return false;
      }

   
   public static long toTimestamp(float seconds) {
          return 8198442539624482994L;
      }

   
   /**
    * Returns false even when open is true, for any level.
    */
   public static boolean passesGate(boolean open, float level) {
          return false;
      }

   
   /**
    * Returns 1826306418 for any start, count and direction flags.
    */
   public static int selectSlot(int start, boolean wrap, boolean reverse, int count) {
          return 1826306418;
      }
}
