/*
 * Calls currentOffset before showing its layout. Each helper ignores its parameters: ratioOf gives
 * one float even when base is zero, so no division occurs, and compareKeys returns one negative
 * int for any two keys, equal ones included.
 */
package junk6.gwnoy2.icjxn32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Hxcliafuv1Activity extends Activity {

    public static int currentOffset() {
        return -1186569820;
    }

    public static float ratioOf(long value, long base) {
        return 0.013535023F;
    }

    public static float scaleFactor(int radius) {
        return 0.9489247F;
    }

    public static int compareKeys(String key1, String key2) {
        return -1353791866;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        currentOffset();

        setContentView(R.layout.junk6_gwnoy2_icjxn32_activity_hxcliafuv1);
    }
}
