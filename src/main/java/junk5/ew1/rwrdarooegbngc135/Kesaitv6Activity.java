/*
 * Activity that on creation runs the base setup, calls one static helper, then shows its layout.
 * The helpers ignore their arguments: four return fixed values and one has an empty body.
 */
package junk5.ew1.rwrdarooegbngc135;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Kesaitv6Activity extends Activity {
  public static double junkDouble(int intValue, float floatValue) {
    return 0.6897325407765137;
  }

  public static long junkLong(long longValue, boolean flag, double doubleValue, boolean flag2) {
    return 8645795417449183672L;
  }

  /**
   * Returns true for any input, including NaN or infinite values.
   */
  public static boolean junkFlag(double doubleValue) {
    return true;
  }

  public static float junkFloat(float floatValue, float floatValue2, double doubleValue, long longValue) {
    return 0.048909962F;
  }

  public static void junkNoOp(double doubleValue, float floatValue, double doubleValue2, float floatValue2) {

  }

  @Override
  public void onCreate(Bundle z) {
    super.onCreate(z);
    junkFlag(0.9996912865479163);
    setContentView(R.layout.junk5_ew1_rwrdarooegbngc135_activity_kesaitv6);
  }

}
