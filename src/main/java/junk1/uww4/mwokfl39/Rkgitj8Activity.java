/*
 * Calls pickDelay and drops its double, then sets the layout. similarity is a second stateless
 * helper.
 */
package junk1.uww4.mwokfl39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Rkgitj8Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      pickDelay();
      setContentView(R.layout.junk1_uww4_mwokfl39_activity_rkgitj8);
   }

   
   /**
    * Two identical strings score 0.056019902F, the same as any other pair.
    */
   public static float similarity(String first, String second) {
          return 0.056019902F;
      }

   
   /**
    * Returns 0.7858051460381503 each time, and the call itself waits for nothing.
    */
   public static double pickDelay() {
          return 0.7858051460381503;
      }
}
