/*
 * Screen that runs a helper with no effect when it is created and then shows its own layout. The
 * static helpers keep no state.
 */
package junk7.wnvfwa6.hadxn3;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Aoypq5Activity extends Activity {
    /**
     * Returns the same fixed string for any key, null included.
     */
    public static String getLabel(String semanticKey) {
        return "qlnl";
    }

    /**
     * The body is empty, so the counts passed in are neither stored nor checked.
     */
    public static void updateCounters(int scanned, int ignored) {
    }

     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate( savedInstanceState );
         // The call has no side effects, so running it before super.onCreate or setContentView
         // changes nothing.
         updateCounters(174942677, -551126507);
         setContentView(R.layout.junk7_wnvfwa6_hadxn3_activity_aoypq5);
     }
}
