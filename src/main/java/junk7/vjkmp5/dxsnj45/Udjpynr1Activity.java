/*
 * Screen that calls nextToken, dropping its result, before inflating its layout.
 */
package junk7.vjkmp5.dxsnj45;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Udjpynr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextToken();
        setContentView(R.layout.junk7_vjkmp5_dxsnj45_activity_udjpynr1);
    }
    /**
     * Returns the same value on each call; no counter advances.
     */
    public static long nextToken() {
        return -4520521292986546515L;
    }
}
