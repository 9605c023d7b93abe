/*
 * Activity that shows its layout on creation, then calls a static helper. Both helpers ignore
 * their arguments and return constants.
 */
package junk5.fcstim0.atxhrssnygo98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Deldsspyl7Activity extends Activity {
  public static float junkFloat(float floatValue, long longValue, boolean flag, double doubleValue) {
    return 0.5369233F;
  }

  public static int junkInt(long longValue, long longValue2, float floatValue) {
    return 150562294;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.junk5_fcstim0_atxhrssnygo98_activity_deldsspyl7);
    // The argument values have no effect, and the result is always the same int.
    junkInt(5322673880526473206L, -5634354054713378264L, 0.37593645F);
  }

}
