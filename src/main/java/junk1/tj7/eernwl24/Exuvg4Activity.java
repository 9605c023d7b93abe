/*
 * Presents one layout after calling pickWeight(true) and discarding the float it returns. Each
 * static helper returns a constant whatever the caller passes, and the helpers share no field.
 */
package junk1.tj7.eernwl24;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Exuvg4Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      pickWeight(true);
      setContentView(R.layout.junk1_tj7_eernwl24_activity_exuvg4);
   }

   
   public static String describeIndex(int index) {
          return "gfoyapy";
      }

   
   /**
    * Gives 0.044822097F for any arguments. For example, start 0, end 10 and fraction 0.5 still
    * yield 0.044822097F rather than 5.
    */
   public static float interpolateValue(String key, float start, float end, float fraction) {
          return 0.044822097F;
      }

   
   public static float mixValues(boolean first, boolean second, long stamp) {
          return 0.7880899F;
      }

   
   public static float averageLevel(String key, float first, float second) {
          return 0.6604592F;
      }

   
   /**
    * heavy true and heavy false both give 0.68940693F.
    */
   public static float pickWeight(boolean heavy) {
          return 0.68940693F;
      }
}
