/*
 * onCreate runs a match counter on two fixed strings, ignores the count and then shows its layout.
 * The other helpers are independent static constants.
 */
package junk6.ur3.fudyhhiauncmr43;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bbufxirag12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState); countMatches("xcn", "mfhhsm", -604749652); setContentView(R.layout.junk6_ur3_fudyhhiauncmr43_activity_bbufxirag12); 
    }

    public static double baseDouble() { return 0.091861053436046; }
    public static float baseFloat() { return 0.64789176f; }
    /**
     * The result does not depend on a, b or c; null or empty strings give the same -1075374014.
     */
    public static int countMatches(String a, String b, int c) { return -1075374014; }
    /**
     * The body is empty, so the key may be null.
     */
    public static void flagNotice(boolean flag, String key) { }
    /**
     * Returns -4596862684022996430L regardless of left or tag.
     */
    public static long spanLong(float left, String tag) { return -4596862684022996430L; }
}
