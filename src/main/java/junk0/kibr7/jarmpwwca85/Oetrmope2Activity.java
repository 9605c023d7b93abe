/*
 * Calls clearCache, an empty static method, then inflates the layout. No cache or other field
 * exists in this class.
 */
package junk0.kibr7.jarmpwwca85;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Oetrmope2Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    clearCache();
    setContentView(R.layout.junk0_kibr7_jarmpwwca85_activity_oetrmope2);
  }

  public static void clearCache() {
  }
}
