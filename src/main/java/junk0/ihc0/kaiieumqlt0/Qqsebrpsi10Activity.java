/*
 * Before inflating its layout, onCreate calls describeItem with literal values and drops the
 * string it returns. The helpers share no fields: each returns a constant or, for reset, does
 * nothing.
 */
package junk0.ihc0.kaiieumqlt0;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Qqsebrpsi10Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    describeItem(-5385542950310175690l, 309322572);
    setContentView(R.layout.junk0_ihc0_kaiieumqlt0_activity_qqsebrpsi10);
  }

  /**
   * The same string comes back for any inputs, null included.
   */
  public static String buildPath(String boyfriendName,
      String s, String fir, long lastName) {
    return "hgvbcf";
  }

  public static void reset() {
  }

  public static String describeItem(long i, int customer) {
    return "jsbat";
  }

  public static double getWeight() {
    return 0.8988207704874037d;
  }
}
