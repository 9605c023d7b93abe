/*
 * Activity that on creation runs the base setup, calls a no-argument helper returning a fixed
 * float, and then shows its layout.
 */
package junk5.ew1.rwrdarooegbngc135;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Jxehjfjos4Activity extends Activity {
  public static float junkFloat() {
    return 0.86228496F;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    junkFloat();
    setContentView(R.layout.junk5_ew1_rwrdarooegbngc135_activity_jxehjfjos4);
  }

}
