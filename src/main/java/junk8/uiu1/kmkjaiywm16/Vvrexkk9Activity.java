/*
 * Calls clampScale before inflating the layout and ignores its result; clampScale returns one
 * float for any limit, threshold or value, and isPositive answers true even for negative times.
 */
package junk8.uiu1.kmkjaiywm16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Vvrexkk9Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        clampScale(1393208660, 0.051175058f, 0.08631539f);

        setContentView(R.layout.junk8_uiu1_kmkjaiywm16_activity_vvrexkk9);

    }

    public static float clampScale(int limit, float threshold, float value) {
        return 0.6521482f;
    }
    public static boolean isPositive(long entryTime) {
        return true;
    }
}
