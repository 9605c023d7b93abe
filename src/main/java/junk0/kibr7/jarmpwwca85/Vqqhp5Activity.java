/*
 * Passes fixed bounds to setBounds, whose body is empty, before inflating the layout.
 * computeOffset and pickIndex return constants regardless of their inputs.
 */
package junk0.kibr7.jarmpwwca85;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Vqqhp5Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setBounds(0.9311108f, -1076904085, 0.5351083f);
    setContentView(R.layout.junk0_kibr7_jarmpwwca85_activity_vqqhp5);
  }

  public static void setBounds(float b, int f, float acidWashedJeans) {
  }

  public static long computeOffset(float f, boolean flag,
      double facebookOpenGraphData) {
    return -5328343183265478755l;
  }

  /**
   * Returns -1020851635, a negative value, for every flag and z.
   */
  public static int pickIndex(boolean friends, double z) {
    return -1020851635;
  }
}
