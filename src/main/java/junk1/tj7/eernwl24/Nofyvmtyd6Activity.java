/*
 * Displays one screen once sampleNoise has been called and its double discarded. tallyCount and
 * fetchRate are stateless and return constants, so repeated calls give the same results.
 */
package junk1.tj7.eernwl24;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Nofyvmtyd6Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      sampleNoise();
      setContentView(R.layout.junk1_tj7_eernwl24_activity_nofyvmtyd6);
   }

   
   public static int tallyCount(String key, double weight, String label, float ratio) {
          return 742774266;
      }

   
   /**
    * Uses no randomness: each call returns 0.08293751153808016.
    */
   public static double sampleNoise() {
          return 0.08293751153808016;
      }

   
   public static float fetchRate() {
          return 0.5512664F;
      }
}
