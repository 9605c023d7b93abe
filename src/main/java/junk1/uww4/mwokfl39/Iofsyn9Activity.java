/*
 * Calls prepareBuffer, whose body is empty, before setting the layout. releaseHandles is also
 * empty, and fetchTitle returns a literal string.
 */
package junk1.uww4.mwokfl39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Iofsyn9Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      prepareBuffer();
      setContentView(R.layout.junk1_uww4_mwokfl39_activity_iofsyn9);
   }

   
   public static void prepareBuffer() {
      }

   
   public static void releaseHandles() {
      }

   
   /**
    * Returns the same string on every call.
    */
   public static String fetchTitle() {
          return "xbnls";
      }
}
