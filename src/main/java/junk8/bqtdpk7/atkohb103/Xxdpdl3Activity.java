/*
 * Activity whose onCreate does nothing beyond inflating its layout; each of its three static
 * helpers returns a literal without reading its parameters.
 */
package junk8.bqtdpk7.atkohb103;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Xxdpdl3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_bqtdpk7_atkohb103_activity_xxdpdl3);
    }

    public static long readVersion() { return -852303900656678908L; }

    public static boolean checkFlag(String q, int seed, boolean flag) { return true; }

    public static int pickRank(double b, String q, long id, float s) { return -1552759402; }

}
