/*
 * Calls openFile with a literal name before inflating its layout. openFile has an empty body, so
 * nothing is opened or read.
 */
package junk0.kibr7.jarmpwwca85;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Fenvrr3Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    openFile("bgf");
    setContentView(R.layout.junk0_kibr7_jarmpwwca85_activity_fenvrr3);
  }

  public static void openFile(String s) {
  }
}
