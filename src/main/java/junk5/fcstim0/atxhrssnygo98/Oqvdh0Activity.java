/*
 * Activity that on creation runs the base setup, calls a helper returning a fixed double whatever
 * int it gets, then shows its layout.
 */
package junk5.fcstim0.atxhrssnygo98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Oqvdh0Activity extends Activity {
  public static double junkDouble(int i) {
    return 0.02175090392561352;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    junkDouble(-489256255);
    setContentView(R.layout.junk5_fcstim0_atxhrssnygo98_activity_oqvdh0);
  }

}
