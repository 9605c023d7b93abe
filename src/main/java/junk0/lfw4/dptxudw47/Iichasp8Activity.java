/*
 * Inflates the layout and then calls scoreText, without keeping its float. storeSample has an
 * empty body, so nothing is kept between calls, and the flag and bit helpers return constants.
 */
package junk0.lfw4.dptxudw47;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Iichasp8Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_lfw4_dptxudw47_activity_iichasp8);
    scoreText(-586566455944495913l, "eyftnd");
  }

  public static float scoreText(long bottle, String cap) {
    return 0.5902504f;
  }

  public static void storeSample(double s, long r, int index,
      double factor) {
  }

  public static boolean isVisible() {
    return true;
  }

  /**
   * a and b are not mixed, and every pair gives -1997241048940056129.
   */
  public static long mixBits(int a, int b) {
    return -1997241048940056129l;
  }

  /**
   * Always false, while isVisible is always true, and neither reads state.
   */
  public static boolean isActive() {
    return false;
  }
}
