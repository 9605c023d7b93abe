/*
 * Displays one fixed layout. onCreate calls computeSalt with a literal double, long and string
 * before setContentView. getFactor, computeHash and computeSalt each return a constant and never
 * read their parameters, so equal or different inputs give the same value.
 */
package junk2.dwb1.nyyyvgi127;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ssqhtd0Activity extends Activity {

    public static double getFactor(long offset) {
        return 0.026389864954426634;
    }

    public static long computeHash(boolean title, boolean ready, String x, String delta) {
        return 1309970369563388005L;
    }

    public static long computeSalt(double total, long result, String value) {
        return -4979088860419281781L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSalt(0.09109931990869558, -6659973294956819030L, "oagyie");
        setContentView(R.layout.junk2_dwb1_nyyyvgi127_activity_ssqhtd0);

    }
}
