/*
 * Calls hashPair on two fixed strings, drops the result, then inflates the layout; the helpers
 * return constants, so hashPair gives the same value for any pair.
 */
package junk8.uiu1.kmkjaiywm16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Thwjg6Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        hashPair("vnraecrl", "fxhab");

        setContentView(R.layout.junk8_uiu1_kmkjaiywm16_activity_thwjg6);

    };
    public static String sampleTag(boolean reset) {
        return "wkvp";
    }
    public static long hashPair(String name, String tag) {
        return -5077486888053812638L;
    }
    public static long mixStamp(double x, float wx, double y, float wy) {
        return -5980540211502484834L;
    }
    /**
     * Any level, including zero or a negative one, maps to the same bucket.
     */
    public static int bucketOf(int level) {
        return 405816440;
    }
}
