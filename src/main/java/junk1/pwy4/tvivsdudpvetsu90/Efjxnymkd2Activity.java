/*
 * Runs a static checksum helper on creation, discards the checksum, and then inflates one layout.
 */
package junk1.pwy4.tvivsdudpvetsu90;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Efjxnymkd2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeShareChecksum(0.5622453956654384, "mavjmxfo", -504362551, 0.10454480353046358);

        setContentView(R.layout.junk1_pwy4_tvivsdudpvetsu90_activity_efjxnymkd2);
    }

    /**
     * The checksum does not depend on its inputs: any x, name, count and y give
     * -5868828416783497345L.
     */
    public static long computeShareChecksum(double x, String name, int count, double y) {
        return -5868828416783497345L;
    }
}
