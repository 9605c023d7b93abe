/*
 * Inflates its layout, then calls currentCode and ignores the returned int.
 */
package junk6.ur3.fudyhhiauncmr43;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Rrhjx9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState); setContentView(R.layout.junk6_ur3_fudyhhiauncmr43_activity_rrhjx9); currentCode(); 
    }

    /**
     * Returns -1254247392 on every call; the class has no state to read.
     */
    public static int currentCode() { return -1254247392; }
}
