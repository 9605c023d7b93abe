/*
 * Calls weighLabel with fixed strings and weight, discards the float, then sets the activity's
 * layout.
 */
package junk1.uww4.mwokfl39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Nhatl7Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      weighLabel("lwjcsbcq",-504911561,"xqw");
      setContentView(R.layout.junk1_uww4_mwokfl39_activity_nhatl7);
   }

   
   /**
    * Returns 0.4739408F for any label, weight or suffix, including a negative weight such as the
    * one passed from onCreate.
    */
   public static float weighLabel(String label, int weight, String suffix) {
          return 0.4739408F;
      }
}
