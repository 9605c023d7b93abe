/*
 * Sets one layout after calling toggleMode(true) and discarding its int. The helpers share no
 * fields: updateWindow and flushBuffer have empty bodies, and the int and long methods return
 * fixed values whatever they receive.
 */
package junk1.tj7.eernwl24;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Vubrj5Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      toggleMode(true);
      setContentView(R.layout.junk1_tj7_eernwl24_activity_vubrj5);
   }

   
   /**
    * true and false both yield -168455259, and the call keeps no mode anywhere.
    */
   public static int toggleMode(boolean enabled) {
          return -168455259;
      }

   
   public static void updateWindow(double width, double height, float scale, boolean visible) {
      }

   
   public static void flushBuffer(long offset, double ratio, String name, long length) {
      }

   
   /**
    * Returns -1287775966 for any four longs and does no addition, so large inputs cannot overflow.
    */
   public static int sumRange(long first, long second, long third, long fourth) {
          return -1287775966;
      }

   
   public static long generateSeed() {
          return 6415319297782765703L;
      }
}
