/*
 * Calls verifyRecord with literal values before inflating the layout and drops its result.
 * verifyRecord returns false for every input, and the two double helpers return fixed values, so
 * nothing is checked against stored data.
 */
package junk0.kibr7.jarmpwwca85;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Hfsoah4Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    verifyRecord(-1487924976, "clccdn", "wba", 7189550258866829643l);
    setContentView(R.layout.junk0_kibr7_jarmpwwca85_activity_hfsoah4);
  }

  public static boolean verifyRecord(int i, String school, String last,
      long sun) {
    return false;
  }

  public static double normalizeValue(double disco) {
    return 0.3427233562887718d;
  }

  /**
   * Neither string is read: null is accepted and the same double comes back.
   */
  public static double blendColors(double celebrity, double blondeHair,
      String ex, String namore) {
    return 0.727494597965571d;
  }
}
