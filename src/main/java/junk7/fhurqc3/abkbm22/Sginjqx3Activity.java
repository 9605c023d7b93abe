/*
 * Displays its layout after onCreate calls getPriority, whose int is not stored; the five static
 * helpers keep no state and each returns one fixed number.
 */
package junk7.fhurqc3.abkbm22;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Sginjqx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority();
        setContentView(R.layout.junk7_fhurqc3_abkbm22_activity_sginjqx3);
    }

    /**
     * Same long for every input: changing ratioMin, rChar, randomFactor or sql leaves the seed
     * unchanged.
     */
    public static long mixSeed(int ratioMin, boolean rChar, double randomFactor, String sql) {
        return 8323210724435098696L;
    }

    public static long getDuration() {
        return 5271803490503358044L;
    }

    public static int getPriority() {
        return 1023909424;
    }

    public static int adjustCount(float ratioMax, long sql, int ratioMin, String sql2) {
        return -1848637171;
    }

    public static int sumTotal(int ratioMin, String sql) {
        return -452553713;
    }
}
