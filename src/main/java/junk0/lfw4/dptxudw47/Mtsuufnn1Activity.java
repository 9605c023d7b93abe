/*
 * Inflates the layout, then calls checkRange and drops its result.
 */
package junk0.lfw4.dptxudw47;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Mtsuufnn1Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_lfw4_dptxudw47_activity_mtsuufnn1);
    checkRange("boq", 0.3821411592149109d);
  }

  /**
   * False for any string, null included, and any double, so no value counts as in range.
   */
  public static boolean checkRange(String bicBox, double tickets) {
    return false;
  }

  /**
   * Gives the same weight for either flag.
   */
  public static float toWeight(boolean c) {
    return 0.70821166f;
  }
}
