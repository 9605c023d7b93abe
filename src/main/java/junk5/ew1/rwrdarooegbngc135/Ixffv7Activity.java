/*
 * Activity that shows its layout on creation and then calls one static helper. All four static
 * methods ignore their arguments: three return fixed values and one does nothing.
 */
package junk5.ew1.rwrdarooegbngc135;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ixffv7Activity extends Activity {
  /**
   * The body is empty, so a call has no effect for any arguments.
   */
  public static void junkNoOp(int intValue, double doubleValue) {

  }

  public static long junkLong(float floatValue, double doubleValue, int intValue) {
    return 2099650368354122384L;
  }

  public static int junkInt(int intValue, String text, String text2, double doubleValue) {
    return -1302849837;
  }

  public static String junkString(float floatValue, double doubleValue, boolean flag, double doubleValue2) {
    return "ucecvjyq";
  }

  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    setContentView(R.layout.junk5_ew1_rwrdarooegbngc135_activity_ixffv7);
    junkString(0.5968541F, 0.07685858364383746, false, 0.52955672655745);
  }

}
