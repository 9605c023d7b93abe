/*
 * Screen that calls a constant-returning helper when created and then sets its layout. None of the
 * static helpers read or write shared state.
 */
package junk7.wnvfwa6.hadxn3;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bvytshv1Activity extends Activity {
    public static String getCaption() {
        return "rxm";
    }

    /**
     * Gives one fixed string whatever index or stop flag is passed.
     */
    public static String formatStatus(int currentIndex, boolean stop) {
        return "qwbly";
    }

    /**
     * Always reports true, since no condition is evaluated.
     */
    public static boolean isReady() {
        return true;
    }

     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate( savedInstanceState );
         // Its return value is dropped, so the screen's content comes only from the layout below.
         getCaption();
         setContentView(R.layout.junk7_wnvfwa6_hadxn3_activity_bvytshv1);
     }
}
