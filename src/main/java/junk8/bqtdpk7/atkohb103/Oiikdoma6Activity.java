/*
 * Activity that inflates its layout and only afterwards calls buildGreeting, whose fixed string is
 * not placed in any view.
 */
package junk8.bqtdpk7.atkohb103;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Oiikdoma6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_bqtdpk7_atkohb103_activity_oiikdoma6);
        buildGreeting();
    }

    public static String buildGreeting() { return "muhmrw"; }

    /**
     * Empty body: none of the four arguments is stored or used.
     */
    public static void notifyUpdate(long id, long id2, double b, int seed) {}

    public static long readCounter(boolean flag, float s) { return -497957228041342357L; }

}
