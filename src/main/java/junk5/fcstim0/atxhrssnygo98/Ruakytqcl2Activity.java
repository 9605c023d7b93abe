/*
 * Activity that on creation runs the base setup, calls one static helper, then shows its layout.
 * Of its four helpers, three return constants and one is empty, and none reads its arguments.
 */
package junk5.fcstim0.atxhrssnygo98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ruakytqcl2Activity extends Activity {
  public static void junkNoOp(double doubleValue, int intValue) {

  }

  public static long junkLongFromMixed(double doubleValue, long longValue, boolean flag, long longValue2) {
    return 2060450590258727680L;
  }

  public static double junkDouble(long longValue, boolean flag, double doubleValue) {
    return 0.12623640326943653;
  }

  /**
   * Returns the same long whether the flag is true or false.
   */
  public static long junkLongFromFlag(boolean flag, float floatValue) {
    return 7966244764362953688L;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    junkLongFromFlag(true, 0.55223435F);
    setContentView(R.layout.junk5_fcstim0_atxhrssnygo98_activity_ruakytqcl2);
  }

}
