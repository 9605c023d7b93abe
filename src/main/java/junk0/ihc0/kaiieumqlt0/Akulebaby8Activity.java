/*
 * Shows one screen by inflating its layout in onCreate, then calls a static helper whose float
 * result is not kept.
 */
package junk0.ihc0.kaiieumqlt0;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Akulebaby8Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_ihc0_kaiieumqlt0_activity_akulebaby8);
    measureWidth(-1394517359, "kmslcpo");
  }

  /**
   * Reads neither parameter, so any int or string, null included, gives 0.9513752f.
   */
  public static float measureWidth(int i, String x) {
    return 0.9513752f;
  }
}
