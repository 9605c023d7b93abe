/*
 * Shows one screen after asking hasPendingItems about a fixed queue id and discarding the answer.
 * The helpers hold no queue: flushQueue is empty, both checks return false, and deriveStamp
 * returns a fixed negative long.
 */
package junk1.uww4.mwokfl39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Amdqywh3Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      hasPendingItems(624633692);
      setContentView(R.layout.junk1_uww4_mwokfl39_activity_amdqywh3);
   }

   
   /**
    * Returns false for any queueId, so no queue ever reports pending items.
    */
   public static boolean hasPendingItems(int queueId) {
          return false;
      }

   
   public static boolean matchesFilter(float threshold, boolean strict, String pattern) {
          return false;
      }

   
   public static void flushQueue() {
      }

   
   /**
    * Gives -2761270042006002727L for any shift or origin; no shifting or scaling takes place.
    */
   public static long deriveStamp(float scale, double base, int shift, long origin) {
          return -2761270042006002727L;
      }
}
