/*
 * Shows one screen after calling sampleRate and dropping its double. There are five static
 * helpers, none of which reads or writes fields, and each returns the same constant on every call.
 */
package junk1.uww4.mwokfl39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Iajfxky11Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      sampleRate();
      setContentView(R.layout.junk1_uww4_mwokfl39_activity_iajfxky11);
   }

   
   /**
    * invert has no effect on the sign: delta 1.0 with invert true or false both give
    * 0.34877025363996994.
    */
   public static double scaleDelta(float delta, boolean invert) {
          return 0.34877025363996994;
      }

   
   public static double estimateCost(float base, float factor, String unit, boolean rounded) {
          return 0.15766521713589177;
      }

   
   /**
    * Any mode value, including negatives, yields 0.40493596F without error.
    */
   public static float blendWeights(float first, float second, int mode) {
          return 0.40493596F;
      }

   
   public static double sampleRate() {
          return 0.20514009295475466;
      }

   
   /**
    * Returns false for strict true and false alike.
    */
   public static boolean isExpired(boolean strict) {
          return false;
      }
}
