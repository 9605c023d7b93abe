/*
 * Calls computeGrid with literal values before inflating the layout and does not keep its int. The
 * five helpers share no state and each returns a constant, so results depend neither on inputs nor
 * on call order.
 */
package junk0.lfw4.dptxudw47;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Pqwhr2Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeGrid(0.08879173f, 0.8701874f, -5632214190472161036l);
    setContentView(R.layout.junk0_lfw4_dptxudw47_activity_pqwhr2);
  }

  public static int computeGrid(float f, float g, long d) {
    return 1103337106;
  }

  public static int countSteps(double g, float f) {
    return -2008459315;
  }

  public static int calcPadding(float g, long digitCounter) {
    return 1338619802;
  }

  public static long getSeed() {
    return 2703258942053851715l;
  }

  /**
   * False for any name or flag, so every option reads as absent.
   */
  public static boolean hasOption(String name, boolean spacemanStickman) {
    return false;
  }
}
