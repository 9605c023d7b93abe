/*
 * Inflates the layout first and only then calls applyFlags, whose body is empty, so swapping the
 * two steps changes nothing visible. The other helpers return constants.
 */
package junk0.ihc0.kaiieumqlt0;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Wktbstx6Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_ihc0_kaiieumqlt0_activity_wktbstx6);
    applyFlags(false, false);
  }

  public static void applyFlags(boolean b, boolean c2) {
  }

  /**
   * False for any hour, day or week, so nothing is reported as expired.
   */
  public static boolean isExpired(long hour, int day, int week) {
    return false;
  }

  public static double computeFactor(double d, boolean b) {
    return 0.2985371045725863d;
  }
}
