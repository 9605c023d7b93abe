/*
 * Activity that on creation runs the base setup, calls a helper returning a fixed float for any
 * arguments, then shows its layout.
 */
package junk5.fcstim0.atxhrssnygo98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Fxcmsrow5Activity extends Activity {
  public static float junkFloat(float floatValue, int intValue, int intValue2) {
    return 0.63137186F;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    junkFloat(0.8828145F, -125294822, 559182924);
    setContentView(R.layout.junk5_fcstim0_atxhrssnygo98_activity_fxcmsrow5);
  }

}
