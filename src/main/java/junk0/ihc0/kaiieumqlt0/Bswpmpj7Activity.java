/*
 * Inflates a single layout in onCreate. The static computeRatio helper is not called here and
 * returns a fixed float whatever its two doubles are.
 */
package junk0.ihc0.kaiieumqlt0;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bswpmpj7Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_ihc0_kaiieumqlt0_activity_bswpmpj7);
  }

  public static float computeRatio(double c, double x) {
    return 0.85514045f;
  }
}
