/*
 * Presents a single screen from its layout resource. The static helpers hold no state and return
 * fixed values, so callers get identical results for any arguments.
 */
package junk8.jhmi1.nlbtguycnpmv91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Frgthtg7Activity extends Activity {

    public static long baseOffset() {return -5446751077683640218L;}

    public static long maxDuration() {return 3482299591661974688L;}

    public static double blendLevel(double a, double b, float t) {return 0.3128499292799257;}

    public static int bucketIndex(int id) {return 1493085730;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any id gives the same index, and the value is not kept here.
        bucketIndex(46880722);
        setContentView(R.layout.junk8_jhmi1_nlbtguycnpmv91_activity_frgthtg7);
    }
}
