/*
 * Before inflating one layout, onCreate passes a constant to a static method whose body is empty.
 */
package junk6.snxso6.pfdrpkwkqsy99;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bvdjryo0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState); consumeInt(2102382144); setContentView(R.layout.junk6_snxso6_pfdrpkwkqsy99_activity_bvdjryo0); 
    }

    /**
     * The body is empty, so the argument is discarded and the call in onCreate does not change the
     * view.
     */
    public static void consumeInt(int value) { }
}
