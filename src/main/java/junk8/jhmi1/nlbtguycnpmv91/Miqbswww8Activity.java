/*
 * Displays a single layout. The one helper returns a fixed weight whatever its four arguments are,
 * and onCreate calls it once and keeps nothing.
 */
package junk8.jhmi1.nlbtguycnpmv91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Miqbswww8Activity extends Activity {

    /**
     * Returns the same value even for a negative base or a zero factor, since no parameter is
     * read.
     */
    public static double computeWeight(long base, double factor, double exponent, float threshold) {return 0.052962811570031576;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(-673876630633022392L, 0.03452877915081465, 0.34462550960848337, 0.48070276F);
        setContentView(R.layout.junk8_jhmi1_nlbtguycnpmv91_activity_miqbswww8);
    }
}
