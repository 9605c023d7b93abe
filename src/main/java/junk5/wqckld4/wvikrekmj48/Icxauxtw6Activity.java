/*
 * Sets its layout, then calls a single static check that returns true for every combination of
 * arguments.
 */
package junk5.wqckld4.wvikrekmj48;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Icxauxtw6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wqckld4_wvikrekmj48_activity_icxauxtw6);
        isEnabledFor(0.12793072889618584, 1263528393, 7702712413354228955L, 0.053601563F);
    }

    /**
     * None of the four parameters is read, so the answer cannot vary with input.
     */
    public static boolean isEnabledFor(double seed, int index, long tag, float seasoning) {
        return true;
    }
}
