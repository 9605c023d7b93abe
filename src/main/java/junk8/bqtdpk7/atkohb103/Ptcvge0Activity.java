/*
 * Activity that calls hashLabel on a literal string before inflating its layout; hashLabel reads
 * nothing from data and returns one fixed int.
 */
package junk8.bqtdpk7.atkohb103;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ptcvge0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashLabel("wrvpnwjvu");
        setContentView(R.layout.junk8_bqtdpk7_atkohb103_activity_ptcvge0);
    }

    public static int mapStatus(int seed) { return -1258814649; }

    public static boolean isPremium(float s) { return true; }

    /**
     * False for any b.
     */
    public static boolean isExpired(double b) { return false; }

    public static int hashLabel(String data) { return 1522965755; }

}
