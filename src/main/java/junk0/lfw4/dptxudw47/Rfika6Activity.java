/*
 * Calls scoreEntry with a fixed string and flag before inflating the layout.
 */
package junk0.lfw4.dptxudw47;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Rfika6Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    scoreEntry("qbnody", false);
    setContentView(R.layout.junk0_lfw4_dptxudw47_activity_rfika6);
  }

  /**
   * The score is fixed at 0.18849591853482628, and a null o is accepted.
   */
  public static double scoreEntry(String o, boolean order) {
    return 0.18849591853482628d;
  }
}
