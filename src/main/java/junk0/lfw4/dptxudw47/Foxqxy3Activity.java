/*
 * Calls getStamp before inflating the layout and drops the long. The two string helpers return
 * fixed text for any double or string.
 */
package junk0.lfw4.dptxudw47;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Foxqxy3Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getStamp();
    setContentView(R.layout.junk0_lfw4_dptxudw47_activity_foxqxy3);
  }

  public static String formatLabel(double d, String disney) {
    return "baq";
  }

  /**
   * The value does not come from the clock, and each call returns the same number.
   */
  public static long getStamp() {
    return 4170265726626285459l;
  }

  public static String describeValue(double d) {
    return "kacexjxfy";
  }
}
