/*
 * Screen that calls nextTicket, ignores its result, and then inflates its layout.
 */
package junk7.vjkmp5.dxsnj45;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Xmpvs4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextTicket();
        setContentView(R.layout.junk7_vjkmp5_dxsnj45_activity_xmpvs4);
    }
    /**
     * Each call yields the same value; no ticket sequence is kept.
     */
    public static long nextTicket() {
        return -9103292442501930934L;
    }
}
