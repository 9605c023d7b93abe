/*
 * Activity that shows its layout on creation and then calls a helper returning a fixed float. Its
 * other helper has an empty body.
 */
package junk5.fcstim0.atxhrssnygo98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ffuyq4Activity extends Activity {
  public static void junkNoOp(long longValue, String text, long longValue2, boolean flag) {

  }

  public static float junkFloat() {
    return 0.28071362F;
  }

  @Override
  public void onCreate(Bundle a) {
    super.onCreate(a);
    setContentView(R.layout.junk5_fcstim0_atxhrssnygo98_activity_ffuyq4);
    junkFloat();
  }

}
