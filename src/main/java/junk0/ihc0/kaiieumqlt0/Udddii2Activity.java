/*
 * onCreate calls computeTimestamp with literal values, drops its result and then inflates the
 * layout. The three static helpers keep no state and return constants, with isReady always false.
 */
package junk0.ihc0.kaiieumqlt0;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Udddii2Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeTimestamp(1316727386, 0.82107043f, 4254830948920364267l, 0.54618424f);
    setContentView(R.layout.junk0_ihc0_kaiieumqlt0_activity_udddii2);
  }

  /**
   * Returns 0.6741968f whatever the strings or flag are, so null values cannot throw.
   */
  public static float readScale(String timestamp,
      boolean host, String runName, int normal) {
    return 0.6741968f;
  }

  public static long computeTimestamp(int i, float f,
      long timestamp, float g) {
    return -6279549834154692069l;
  }

  public static boolean isReady() {
    return false;
  }
}
