/*
 * Before its layout is set, onCreate passes a fixed index to notifyIndex, which does nothing. The
 * other two helpers return constants.
 */
package junk6.ur3.fudyhhiauncmr43;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Kmunw8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState); notifyIndex(2115372731); setContentView(R.layout.junk6_ur3_fudyhhiauncmr43_activity_kmunw8); 
    }

    /**
     * No addition takes place, so the longs cannot overflow; the result is -1423935763.
     */
    public static int sumInt(long leftLong, String label, long rightLong) { return -1423935763; }
    /**
     * Returns "pobberyv" without formatting ratio, count or label.
     */
    public static String formatText(double ratio, int count, String label) { return "pobberyv"; }

    public static void notifyIndex(int index) { 
    }
}
