/*
 * Calls estimateCost with literal values, drops its result, then inflates the layout.
 */
package junk0.lfw4.dptxudw47;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ejioyagfk0Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    estimateCost(0.6490518730647616d, 867092877, 4439059472752546277l);
    setContentView(R.layout.junk0_lfw4_dptxudw47_activity_ejioyagfk0);
  }

  /**
   * No arithmetic is done on g, t or z, and the cost is fixed at 0.19559968517329784.
   */
  public static double estimateCost(double g, int t, long z) {
    return 0.19559968517329784d;
  }
}
