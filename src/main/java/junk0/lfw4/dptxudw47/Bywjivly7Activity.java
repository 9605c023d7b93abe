/*
 * Calls computeRate with two false flags before inflating the layout and does not keep its double.
 * The other helpers also return fixed values, so quantize does not round and matchPattern reports
 * a match for every input.
 */
package junk0.lfw4.dptxudw47;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bywjivly7Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeRate(false, false);
    setContentView(R.layout.junk0_lfw4_dptxudw47_activity_bywjivly7);
  }

  public static double computeRate(boolean b,
      boolean dasNichtsostra) {
    return 0.23208703739969838d;
  }

  /**
   * Any float, NaN included, maps to -277336412.
   */
  public static int quantize(float f) {
    return -277336412;
  }

  public static float getBrightness(boolean b) {
    return 0.5499279f;
  }

  public static boolean matchPattern(int rp, long x, String touchdown,
      int i) {
    return true;
  }
}
