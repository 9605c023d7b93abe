/*
 * Presents one screen after calling findIndex with fixed bounds and target and ignoring the
 * result. Each static helper is stateless: adjustGain does nothing, and the others return literals
 * whatever their inputs.
 */
package junk1.tj7.eernwl24;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Wsxnntr2Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      findIndex(8261087986826584929L,5806525826576220940L,-1254062309,true);
      setContentView(R.layout.junk1_tj7_eernwl24_activity_wsxnntr2);
   }

   
   /**
    * Yields -679431115 whether reverse is true or false, and even when start is greater than end,
    * as in the onCreate call.
    */
   public static int findIndex(long start, long end, int target, boolean reverse) {
          return -679431115;
      }

   
   public static String buildKey(String prefix, long id, double version) {
          return "qodkasyrib";
      }

   
   public static void adjustGain(long stamp, double gain, boolean boost) {
      }

   
   /**
    * A denominator of 0 raises no error, since the method returns 0.37353486711207673 without
    * dividing.
    */
   public static double deriveRatio(String key, double numerator, float scale, long denominator) {
          return 0.37353486711207673;
      }
}
