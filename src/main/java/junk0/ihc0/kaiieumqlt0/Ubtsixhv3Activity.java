/*
 * Passes a zoom value to setZoom, an empty method, then inflates the layout. buildMessage returns
 * the same string for any input.
 */
package junk0.ihc0.kaiieumqlt0;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ubtsixhv3Activity extends Activity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setZoom(0.8755341f);
    setContentView(R.layout.junk0_ihc0_kaiieumqlt0_activity_ubtsixhv3);
  }

  /**
   * The prefix and trim flag are not applied, and the result is always "qngpov".
   */
  public static String buildMessage(String s, int year, String prefix,
      boolean trim) {
    return "qngpov";
  }

  public static void setZoom(float f) {
  }
}
