/*
 * Calls getCaption before inflating its layout. That helper and the two boolean checks ignore
 * their inputs and return constants, so nothing passes between them.
 */
package junk0.ihc0.kaiieumqlt0;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Kawnjpv5Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getCaption();
    setContentView(R.layout.junk0_ihc0_kaiieumqlt0_activity_kawnjpv5);
  }

  /**
   * True for every int, including zero and negatives.
   */
  public static boolean isEnabled(int i) {
    return true;
  }

  public static String getCaption() {
    return "murfcvgxkc";
  }

  public static boolean isValid(int i, long j, long k) {
    return true;
  }
}
