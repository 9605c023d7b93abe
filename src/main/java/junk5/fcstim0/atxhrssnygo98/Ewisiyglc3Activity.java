/*
 * Activity that on creation runs the base setup, calls a static helper, then shows its layout. All
 * three helpers return constants and read none of their arguments.
 */
package junk5.fcstim0.atxhrssnygo98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ewisiyglc3Activity extends Activity {
  public static int junkInt(float floatValue, double doubleValue, long longValue) {
    return 2004434000;
  }

  public static String junkString(boolean flag, boolean flag2) {
    return "xwe";
  }

  public static boolean junkFlag() {
    return true;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    junkString(false, false);
    setContentView(R.layout.junk5_fcstim0_atxhrssnygo98_activity_ewisiyglc3);
  }

}
