/*
 * Activity that on creation runs the base setup, calls a static helper, then shows its layout. The
 * three helpers ignore their arguments: two return constants and one does nothing.
 */
package junk5.fcstim0.atxhrssnygo98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ssrkclk9Activity extends Activity {
  public static String junkString(int intValue, double doubleValue) {
    return "dwqta";
  }

  public static boolean junkFlag(String text, boolean flag, String text2, float floatValue) {
    return true;
  }

  public static void junkNoOp(String text) {

  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    junkFlag("mfkhxj", false, "dhsqcnnh", 0.5954394F);
    setContentView(R.layout.junk5_fcstim0_atxhrssnygo98_activity_ssrkclk9);
  }

}
