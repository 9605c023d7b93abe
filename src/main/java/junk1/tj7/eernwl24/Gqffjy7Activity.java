/*
 * Shows one screen. onCreate calls readProgress, discards its float, then sets the layout.
 * notifyChange has an empty body, and calculateDuration returns one negative long for any steps,
 * start or speed.
 */
package junk1.tj7.eernwl24;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Gqffjy7Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      readProgress();
      setContentView(R.layout.junk1_tj7_eernwl24_activity_gqffjy7);
   }

   
   public static void notifyChange(int id, boolean force, String reason, boolean silent) {
      }

   
   public static long calculateDuration(int steps, boolean paused, long start, float speed) {
          return -6796018754112879407L;
      }

   
   /**
    * Takes no input and returns 0.460711F on each call.
    */
   public static float readProgress() {
          return 0.460711F;
      }
}
