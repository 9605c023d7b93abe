/*
 * Screen that shows its layout after calling a helper. The static getters each return a hard-coded
 * number and depend on nothing.
 */
package junk7.wnvfwa6.hadxn3;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Dfcpb4Activity extends Activity {
    /**
     * The same int comes back on every call, with no computation.
     */
    public static int getCode() {
        return 1264185730;
    }

    /**
     * Returns a fixed double, which is not derived from getScale or any input.
     */
    public static double getRatio() {
        return 0.389707426937715;
    }

    public static double getScale() {
        return 0.3712952397550835;
    }

     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate( savedInstanceState );
         // The result is discarded, so removing this call would not alter what the screen shows.
         getCode();
         setContentView(R.layout.junk7_wnvfwa6_hadxn3_activity_dfcpb4);
     }
}
