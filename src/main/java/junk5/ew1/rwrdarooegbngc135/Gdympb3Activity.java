/*
 * Activity that on creation runs the base setup, shows its layout, then calls one static helper.
 * Each static method ignores its arguments and returns a fixed value, so no call depends on input
 * or shared state.
 */
package junk5.ew1.rwrdarooegbngc135;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Gdympb3Activity extends Activity {
  public static int junkIntFromDouble(double doubleValue, long longValue) {
    return 60277500;
  }

  public static double junkDoubleFromLongs(long longValue, long longValue2) {
    return 0.678744873166684;
  }

  public static int junkIntFromFloat(float floatValue) {
    return 1896240098;
  }

  public static double junkDoubleFromMixed(int intValue, long longValue, long longValue2, int intValue2) {
    return 0.19782051816922908;
  }

  public static double junkDoubleFromFloat(float floatValue, long longValue) {
    return 0.593842680505965;
  }

  @Override
  public void onCreate(Bundle b) {
    // Activity requires super.onCreate to be called, and the framework throws if it is skipped.
    super.onCreate(b);
    setContentView(R.layout.junk5_ew1_rwrdarooegbngc135_activity_gdympb3);
    junkIntFromDouble(0.5549682853415118, 6297885246447610393L);
  }

}
