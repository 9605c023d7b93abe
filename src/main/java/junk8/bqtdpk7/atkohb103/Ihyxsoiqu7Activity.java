/*
 * Activity that calls matchScore with two literal strings and two long literals, then inflates its
 * layout; matchScore, isEligible and clearForm hold no state and ignore their arguments.
 */
package junk8.bqtdpk7.atkohb103;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ihyxsoiqu7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchScore("yyrk", -2415412045203103264L, 2001454175868958826L, "yyswicwe");
        setContentView(R.layout.junk8_bqtdpk7_atkohb103_activity_ihyxsoiqu7);
    }

    public static int matchScore(String data, long id, long id2, String data2) { return -1560697270; }

    /**
     * True for any flag and any b.
     */
    public static boolean isEligible(boolean flag, double b) { return true; }

    public static void clearForm() {}

}
