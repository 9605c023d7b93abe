/*
 * Calls setOffset, which has an empty body, before inflating its layout. The two scoring helpers
 * return fixed doubles without reading their arguments, so no state is touched.
 */
package junk0.ihc0.kaiieumqlt0;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Tccfhgcet4Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setOffset(0.7243648302851997d);
    setContentView(R.layout.junk0_ihc0_kaiieumqlt0_activity_tccfhgcet4);
  }

  public static void setOffset(double d) {
  }

  public static double computeScore(long year, double month) {
    return 0.9602269084729613d;
  }

  /**
   * The date strings are never parsed, so null or malformed values cannot throw here.
   */
  public static double measureDistance(String yearString, String month,
      String date) {
    return 0.40813893850564076d;
  }
}
