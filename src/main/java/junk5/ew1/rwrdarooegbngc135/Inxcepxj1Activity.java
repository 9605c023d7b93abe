/*
 * Activity whose onCreate runs the base setup, then calls a static helper that returns a fixed
 * double whatever its arguments, then shows its layout.
 */
package junk5.ew1.rwrdarooegbngc135;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Inxcepxj1Activity extends Activity {
  public static double junkDouble(long longValue, String text, String text2) {
    return 0.2001153928071029;
  }

  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    junkDouble(8127535223039871403L, "rymuwhbhhi", "nvrqb");
    setContentView(R.layout.junk5_ew1_rwrdarooegbngc135_activity_inxcepxj1);
  }

}
