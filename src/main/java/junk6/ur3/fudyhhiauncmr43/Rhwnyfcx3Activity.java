/*
 * onCreate reads a slot value, discards it and inflates its layout. Each static helper returns a
 * literal and reads no argument or field.
 */
package junk6.ur3.fudyhhiauncmr43;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Rhwnyfcx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState); readSlot(); setContentView(R.layout.junk6_ur3_fudyhhiauncmr43_activity_rhwnyfcx3); 
    }

    /**
     * Every ratio quantizes to -5262535451869718821L.
     */
    public static long quantizeLong(float ratio) { return -5262535451869718821L; }
    /**
     * Returns 0.7510127865658386 whatever low, seed and high are, even when low exceeds high.
     */
    public static double averageDouble(float low, long seed, float high) { return 0.7510127865658386; }
    /**
     * combineLong(0, 0) and combineLong(1, 2) both give -3236604943352323465L.
     */
    public static long combineLong(int a, int b) { 
        return -3236604943352323465L;
    }

    public static int readSlot() { return -788346447; }
}
