/*
 * Activity that on creation runs the base setup, calls an empty static method, then shows its
 * layout. Of the five static methods, three return constants and two do nothing, and none reads
 * its arguments.
 */
package junk5.fcstim0.atxhrssnygo98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Egjtxa8Activity extends Activity {
  public static long junkLong() {
    return -5838892148478128492L;
  }

  public static float junkFloat(int intValue, double doubleValue) {
    return 0.10191697F;
  }

  public static void junkNoOp(long longValue, long longValue2, int intValue) {

  }

  public static void junkNoOpWithText(String text, String text2, String text3, long longValue) {

  }

  /**
   * Returns false for every input.
   */
  public static boolean junkFlag(long longValue) {
    return false;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    junkNoOp(-3691790071566846082L, -4649695841772987071L, -1892450736);
    setContentView(R.layout.junk5_fcstim0_atxhrssnygo98_activity_egjtxa8);
  }

}
