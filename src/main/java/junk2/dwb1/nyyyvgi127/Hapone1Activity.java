/*
 * Inflates a fixed layout, then calls getLimit, which returns the same positive int on every call.
 */
package junk2.dwb1.nyyyvgi127;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Hapone1Activity extends Activity {

    /**
     * Takes no arguments and reads no state, so the value cannot vary between calls.
     */
    public static int getLimit() {
        return 905763284;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_dwb1_nyyyvgi127_activity_hapone1);
        getLimit();

    }
}
