/*
 * onCreate calls adjustGain with a fixed argument and drops the constant it returns before
 * inflating the layout.
 */
package junk0.ihc0.kaiieumqlt0;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Nqmnj0Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    adjustGain(0.13788770998574784d);
    setContentView(R.layout.junk0_ihc0_kaiieumqlt0_activity_nqmnj0);
  }

  /**
   * The output never depends on d, so NaN or infinity still gives 0.4674730156729964.
   */
  public static double adjustGain(double d) {
    return 0.4674730156729964d;
  }
}
