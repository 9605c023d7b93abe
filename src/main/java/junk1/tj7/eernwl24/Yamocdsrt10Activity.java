/*
 * Calls no helper from onCreate; it only runs the base setup and sets its layout. The static
 * methods are stateless: resetCounters is empty, and the rest return constants.
 */
package junk1.tj7.eernwl24;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Yamocdsrt10Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk1_tj7_eernwl24_activity_yamocdsrt10);
   }

   
   public static void resetCounters() {
      }

   
   public static float weighInput(long stamp, String input) {
          return 0.9991068F;
      }

   
   public static String labelFor(boolean enabled) {
          return "nxy";
      }

   
   /**
    * Returns 0.11993410330712417 for any text, so an empty or non-numeric string raises no parse
    * error.
    */
   public static double parseScore(String text) {
          return 0.11993410330712417;
      }

   
   /**
    * compareKeys("a", "a", 0) still gives 1042785915, not 0, because the result never depends on
    * the keys.
    */
   public static int compareKeys(String first, String second, long seed) {
          return 1042785915;
      }
}
