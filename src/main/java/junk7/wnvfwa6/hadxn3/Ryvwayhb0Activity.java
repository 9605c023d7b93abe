/*
 * Screen that calls a reset helper during creation and then sets its layout. The helpers hold no
 * fields, so resetState has nothing to clear, and the other methods give constant results that
 * ignore their parameters.
 */
package junk7.wnvfwa6.hadxn3;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ryvwayhb0Activity extends Activity {
    /**
     * The body is empty, so true and false behave the same.
     */
    public static void resetState(boolean reset) {
    }

    public static long getStamp() {
        return 4619305544160709909L;
    }

    public static int getPriority() {
        return 506224221;
    }

    /**
     * Returns false even when min is above max, since no comparison is made.
     */
    public static boolean checkRange(double min, float max, float limit, long temp) {
        return false;
    }

    /**
     * Gives one fixed int, so the arguments cannot overflow or change the mix.
     */
    public static int mixValues(int base, long seed, int count, float ratio) {
        return 601520478;
    }

     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate( savedInstanceState );
         // No state is touched, so this call may be moved or dropped without affecting the layout.
         resetState(false);
         setContentView(R.layout.junk7_wnvfwa6_hadxn3_activity_ryvwayhb0);
     }
}
