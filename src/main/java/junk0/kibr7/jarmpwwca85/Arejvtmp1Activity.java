/*
 * Calls pickAlpha with fixed arguments and drops its float before the layout is inflated. Of the
 * four helpers, the two logging-style ones have empty bodies and the two pickers return constants,
 * so no event or metric is recorded here.
 */
package junk0.kibr7.jarmpwwca85;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Arejvtmp1Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    pickAlpha(false, 0.5267326f, "jswlp");
    setContentView(R.layout.junk0_kibr7_jarmpwwca85_activity_arejvtmp1);
  }

  public static void logEvent(long badge, int actual, int wearnadness,
      double ns) {
  }

  public static void recordMetric(long code, int my,
      float activity, double k) {
  }

  /**
   * Neither the count nor the flag is read, so the result is fixed.
   */
  public static float pickSpeed(boolean episode, int count) {
    return 0.5960063f;
  }

  public static float pickAlpha(boolean enabled, float f, String tag) {
    return 0.2948367f;
  }
}
