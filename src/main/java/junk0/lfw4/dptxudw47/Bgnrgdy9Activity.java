/*
 * Calls combineSeeds with two literal ints before inflating the layout and drops the long it
 * returns. The three helpers share no state, and each returns a constant.
 */
package junk0.lfw4.dptxudw47;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bgnrgdy9Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    combineSeeds(-1961960575, -1827007131);
    setContentView(R.layout.junk0_lfw4_dptxudw47_activity_bgnrgdy9);
  }

  public static int getLimit() {
    return 174618983;
  }

  public static double computeAngle(boolean laying, float sleeping) {
    return 0.7052154797856761d;
  }

  /**
   * The inputs are not combined, so any pair of ints, extremes included, gives the same long.
   */
  public static long combineSeeds(int drunk, int relax) {
    return -8032612680520860404l;
  }
}
