/*
 * Runs checkToken with literal arguments before inflating its layout and drops the boolean it
 * returns. Each static helper ignores its parameters and returns a fixed value, so the order of
 * calls does not matter and none keeps state.
 */
package junk0.ihc0.kaiieumqlt0;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ptlvlbic1Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkToken(0.7011062f, "mkuusmj", -2377356127021584590l, "gloomv");
    setContentView(R.layout.junk0_ihc0_kaiieumqlt0_activity_ptlvlbic1);
  }

  /**
   * Always true, even for null tokens or ids, since no argument is read.
   */
  public static boolean checkToken(float f, String oldToken,
      long timestamp, String userId) {
    return true;
  }

  public static String formatCode(float f,
      float g, double threshold, long timestamp) {
    return "guqqunl";
  }

  public static double scaleValue(double d) {
    return 0.011909858442067378d;
  }

  /**
   * Returns the same negative long for any difficulty, retry flag or previousDelay.
   */
  public static long computeDelay(int difficulty, boolean retry,
      int previousDelay) {
    return -3579099944977511641l;
  }

  public static double getOpacity() {
    return 0.2699598212353135d;
  }
}
