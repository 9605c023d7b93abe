/*
 * Shows one screen by inflating its layout in onCreate. Before that, onCreate calls fixedStamp,
 * which always returns the same long constant.
 */
package junk2.toowg2.nqllupnxbjyrj132;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Blcjufsgd5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedStamp();
        setContentView(R.layout.junk2_toowg2_nqllupnxbjyrj132_activity_blcjufsgd5);
    }
    /**
     * Takes no input and reads no state, so every call gives the same value.
     */
    public static long fixedStamp() { return -188117623205682186L; }
}
