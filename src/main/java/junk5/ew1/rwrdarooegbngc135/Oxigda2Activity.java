/*
 * Activity that shows its layout on creation and then calls a static helper. Both helpers ignore
 * their arguments and return fixed values, so the call leaves no state behind.
 */
package junk5.ew1.rwrdarooegbngc135;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Oxigda2Activity extends Activity {
  public static double junkDouble(float floatValue, float floatValue2, long longValue) {
    return 0.8968377760939267;
  }

  public static long junkLong(int intValue, long longValue, String text) {
    return 2500177396087397131L;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.junk5_ew1_rwrdarooegbngc135_activity_oxigda2);
    junkDouble(0.2361871F, 0.38307923F, 3138594322925053582L);
  }

}
