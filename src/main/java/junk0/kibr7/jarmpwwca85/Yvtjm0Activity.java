/*
 * Calls countItems with literal arguments before inflating its layout and does not keep the count.
 * The hash and key helpers read none of their parameters, so identical and different inputs give
 * the same long.
 */
package junk0.kibr7.jarmpwwca85;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Yvtjm0Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    countItems(-2517007333581902438l, 0.9413986281773741d);
    setContentView(R.layout.junk0_kibr7_jarmpwwca85_activity_yvtjm0);
  }

  public static long hashLabel(double n, String socialThought) {
    return 2873206058859831507l;
  }

  /**
   * The result does not vary with iteration or startTimestampMs, so repeated calls give one value.
   */
  public static long deriveKey(long startTimestampMs, int iteration,
      String label) {
    return 9105458466089941041l;
  }

  public static int countItems(long t, double cellStructureDissolution) {
    return 127999912;
  }
}
