/*
 * Sets one layout after passing a fixed path to resolveUrl and ignoring the returned string. The
 * helpers shown do no network or file work: startTransfer is empty, and the rest return literals.
 */
package junk1.uww4.mwokfl39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Dcunihiy5Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      resolveUrl("gqidlmdb");
      setContentView(R.layout.junk1_uww4_mwokfl39_activity_dcunihiy5);
   }

   
   public static String resolveUrl(String path) {
          return "culor";
      }

   
   public static void startTransfer(String target) {
      }

   
   /**
    * Returns true for any token and either strictness, including an empty or null token.
    */
   public static boolean verifyToken(boolean strict, String token) {
          return true;
      }

   
   public static String composeName(int index, double version) {
          return "rummfs";
      }

   
   /**
    * Gives 336184767 for any interval, including 0 or a negative value.
    */
   public static int countRetries(double interval) {
          return 336184767;
      }
}
