/*
 * Activity that on creation runs the base setup, calls a helper that returns the same string for
 * any arguments, then shows its layout.
 */
package junk5.ew1.rwrdarooegbngc135;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Qvnoisjfo0Activity extends Activity {
  public static String junkString(long longValue, double doubleValue) {
    return "ifipiy";
  }

  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    junkString(5709349373749906588L, 0.35728271799883304);
    setContentView(R.layout.junk5_ew1_rwrdarooegbngc135_activity_qvnoisjfo0);
  }

}
