/*
 * Inflates its layout first, then calls checkBounds and discards the boolean. The text helpers do
 * not look at their input: trimText, lengthOf and countMatches return fixed results for any
 * string.
 */
package junk1.uww4.mwokfl39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Mcvigy4Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk1_uww4_mwokfl39_activity_mcvigy4);
      checkBounds(0.680218F,103256718);
   }

   
   public static String trimText(String text) {
          return "iynjr";
      }

   
   public static int countMatches(String pattern, long limit, boolean ignoreCase) {
          return -1842625443;
      }

   
   /**
    * lengthOf("") and lengthOf of any other text both give 1652137059.
    */
   public static int lengthOf(String text) {
          return 1652137059;
      }

   
   /**
    * Returns true for position 0.680218F and size 103256718, and equally for negative positions or
    * zero size.
    */
   public static boolean checkBounds(float position, int size) {
          return true;
      }

   
   /**
    * ratio 0 and ratio 1 both give 0.9482544F.
    */
   public static float mixLevels(int first, int second, float ratio) {
          return 0.9482544F;
      }
}
