/*
 * Sets the layout first and only then calls convertScale, whose double result is discarded.
 * measureOffset and checkWindow are further stateless helpers that return constants.
 */
package junk1.uww4.mwokfl39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Fjymiids13Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk1_uww4_mwokfl39_activity_fjymiids13);
      convertScale(0.06528753F);
   }

   
   public static double measureOffset() {
          return 0.8870581243352972;
      }

   
   /**
    * Returns true even when start is greater than end or size is negative.
    */
   public static boolean checkWindow(float start, int size, float end) {
          return true;
      }

   
   /**
    * For scale 0.06528753F, as passed from onCreate, the result is 0.16262009030851465, the same
    * as for any other scale.
    */
   public static double convertScale(float scale) {
          return 0.16262009030851465;
      }
}
