/*
 * Activity that on creation runs the base setup, calls an empty static method, then shows its
 * layout. The other two helpers return constants without reading their arguments.
 */
package junk5.fcstim0.atxhrssnygo98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Xfhtk1Activity extends Activity {
  public static float junkFloat(String text, float floatValue) {
    return 0.13273555F;
  }

  public static void junkNoOp(int intValue) {

  }

  public static int junkInt(double doubleValue, double doubleValue2, String text) {
    return -815185792;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    junkNoOp(1040770601);
    setContentView(R.layout.junk5_fcstim0_atxhrssnygo98_activity_xfhtk1);
  }

}
