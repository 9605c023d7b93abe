/*
 * Passes a fixed float to mapLevel before inflating the layout. mapLevel returns one int for every
 * input, and that result is dropped.
 */
package junk0.lfw4.dptxudw47;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Intfou10Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mapLevel(0.4423784f);
    setContentView(R.layout.junk0_lfw4_dptxudw47_activity_intfou10);
  }

  public static int mapLevel(float f) {
    return 641381679;
  }
}
