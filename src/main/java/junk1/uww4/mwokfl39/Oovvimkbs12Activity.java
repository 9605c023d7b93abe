/*
 * Sets one layout after calling accumulateTotal with fixed arguments and ignoring the int it
 * returns. computeDecay and shortenName are further stateless helpers that return literals.
 */
package junk1.uww4.mwokfl39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Oovvimkbs12Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      accumulateTotal(2126865423,-5244479492034452259L,"jnppbin",0.29276591851577616);
      setContentView(R.layout.junk1_uww4_mwokfl39_activity_oovvimkbs12);
   }

   
   /**
    * Zero steps and any duration give 0.9752491968846342; the inputs produce no decay.
    */
   public static double computeDecay(double initial, int steps, long duration) {
          return 0.9752491968846342;
      }

   
   /**
    * Returns 785188692 for any count, base, unit and rate, and nothing builds up between calls.
    */
   public static int accumulateTotal(int count, long base, String unit, double rate) {
          return 785188692;
      }

   
   public static String shortenName(String name) {
          return "nnhjjce";
      }
}
