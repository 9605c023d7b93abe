/*
 * Activity that calls lookupIndex with a literal target before setting its layout; each static
 * helper either returns a fixed number or has an empty body.
 */
package junk8.bqtdpk7.atkohb103;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Hvmwdpwsb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupIndex("riwokb");
        setContentView(R.layout.junk8_bqtdpk7_atkohb103_activity_hvmwdpwsb5);
    }

    /**
     * The target string is not read, so null gives the same negative int.
     */
    public static int lookupIndex(String target) { return -1615755524; }

    public static void trackProgress(double b, double b2, double b3, long id) {}

    public static float readRating() { return 0.7891295f; }

    public static long fetchTimestamp() { return 1722605463315943912L; }

}
