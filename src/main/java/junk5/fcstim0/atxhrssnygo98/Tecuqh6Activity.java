/*
 * Activity that shows its layout on creation and then calls one static helper. Of the four
 * helpers, three return fixed values and one has an empty body, and none reads its arguments.
 */
package junk5.fcstim0.atxhrssnygo98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Tecuqh6Activity extends Activity {
  public static String junkString(double doubleValue) {
    return "aufvgabp";
  }

  public static void junkNoOp(long longValue, int intValue, int intValue2) {

  }

  public static boolean junkFlag(String text, String text2, String text3) {
    return false;
  }

  public static long junkLong(int intValue, int intValue2, int intValue3, String text) {
    return -5712348210924547206L;
  }

  @Override
  public void onCreate(Bundle k) {
    super.onCreate(k);
    setContentView(R.layout.junk5_fcstim0_atxhrssnygo98_activity_tecuqh6);
    junkLong(-231273441, 1180641683, -1930592288, "bxofa");
  }

}
