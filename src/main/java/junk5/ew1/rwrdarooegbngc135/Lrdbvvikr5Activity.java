/*
 * Activity that on creation runs the base setup, calls a static helper, then shows its layout.
 * Both helpers return fixed values whatever their arguments.
 */
package junk5.ew1.rwrdarooegbngc135;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Lrdbvvikr5Activity extends Activity {
  public static int junkInt(long longValue) {
    return 1696768396;
  }

  public static boolean junkFlag(boolean flag) {
    return false;
  }

  @Override
  public void onCreate(Bundle f) {
    super.onCreate(f);
    junkFlag(true);
    setContentView(R.layout.junk5_ew1_rwrdarooegbngc135_activity_lrdbvvikr5);
  }

}
