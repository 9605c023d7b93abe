/*
 * Calls hashBucket with fixed arguments and drops the int, then sets the layout. normalizeLevel is
 * a second stateless helper that returns a constant.
 */
package junk1.tj7.eernwl24;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ygaawx1Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      hashBucket(0.8287283051361714,0.9948321F);
      setContentView(R.layout.junk1_tj7_eernwl24_activity_ygaawx1);
   }

   
   /**
    * Every value and load maps to 97267592, so all callers share a single bucket.
    */
   public static int hashBucket(double value, float load) {
          return 97267592;
      }

   
   public static float normalizeLevel(String name, float level) {
          return 0.696105F;
      }
}
