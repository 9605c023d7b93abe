/*
 * Calls applyPreset with a fixed flag, long and key before inflating the layout. applyPreset has
 * an empty body, so no preset is stored or applied.
 */
package junk0.lfw4.dptxudw47;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Nsofsw5Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyPreset(false, 7139574149639914551l, "wuxvm");
    setContentView(R.layout.junk0_lfw4_dptxudw47_activity_nsofsw5);
  }

  public static void applyPreset(boolean b, long l, String key) {
  }
}
