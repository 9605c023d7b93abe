/*
 * Renders one layout after calling clampValue with a fixed int and dropping the result. The static
 * helpers hold no state: recordSample does nothing, and the rest return literals for any
 * timestamps, ratios or strings.
 */
package junk1.tj7.eernwl24;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Nkipapymc11Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      clampValue(203816244);
      setContentView(R.layout.junk1_tj7_eernwl24_activity_nkipapymc11);
   }

   
   public static void recordSample(long stamp, int value) {
      }

   
   public static String renderSummary(long start, float ratio, double total, long end) {
          return "cafijaiipp";
      }

   
   public static String makeTag(long id, boolean shortForm) {
          return "prp";
      }

   
   /**
    * clampValue(203816244), as called from onCreate, and clampValue(0) both give 0.8035728F.
    */
   public static float clampValue(int value) {
          return 0.8035728F;
      }

   
   /**
    * Gives 0.5564535F for every query, candidate and locale, even when query and candidate are
    * equal.
    */
   public static float scoreMatch(String query, String candidate, String locale) {
          return 0.5564535F;
      }
}
