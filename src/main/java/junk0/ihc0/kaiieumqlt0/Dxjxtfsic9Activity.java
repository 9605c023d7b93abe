/*
 * Inflates one layout in onCreate and holds two static helpers that read no state and return fixed
 * values, one a double and one a string.
 */
package junk0.ihc0.kaiieumqlt0;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Dxjxtfsic9Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_ihc0_kaiieumqlt0_activity_dxjxtfsic9);
  }

  public static double getThreshold() {
    return 0.6301420107169589d;
  }

  /**
   * Returns "txwpv" for every input, and a null previousLabel is never dereferenced.
   */
  public static String buildLabel(String previousLabel, long minimumSize, boolean hasMetadata) {
    return "txwpv";
  }
}
