/*
 * Screen that builds a key at creation and then sets its layout. Neither static helper keeps
 * state.
 */
package junk7.xpsu8.yajbdr111;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Mjefdccei6Activity extends Activity {
    /**
     * The key is the same string for any index, temp or count, so distinct inputs map to one key.
     */
    public static String makeKey(long index, float temp, String count) {
        return "mqqhwxrn";
    }

    /**
     * Empty, so calling it refreshes nothing.
     */
    public static void refresh() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The generated key is dropped after this call.
        makeKey(-7732126405788074162L, 0.54180425F, "fes");
        setContentView(R.layout.junk7_xpsu8_yajbdr111_activity_mjefdccei6);
    }
}
