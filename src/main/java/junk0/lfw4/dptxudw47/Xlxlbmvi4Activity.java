/*
 * Calls deriveToken with literal values before inflating the layout and drops the long.
 * deriveToken and getExpiry each return a fixed long.
 */
package junk0.lfw4.dptxudw47;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Xlxlbmvi4Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    deriveToken(false, "olmjbqljj", -1313873725,
        -6283978321322412961l);
    setContentView(R.layout.junk0_lfw4_dptxudw47_activity_xlxlbmvi4);
  }

  /**
   * Gives the same token for any input, so different strings or cards cannot be told apart by it.
   */
  public static long deriveToken(boolean list, String s, int gum,
      long card) {
    return -200052642012849726l;
  }

  public static long getExpiry() {
    return 8676329480665185413l;
  }
}
