/*
 * Activity that calls computeHash with fixed arguments, drops its result, and then sets its
 * layout; getScore and getRatio return fixed doubles.
 */
package junk3.ptj0.xkhnvrya79;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Xwylfpv8Activity extends Activity {

    /**
     * No hash is derived: 1499819882365954697 is returned for any id and strings, including nulls.
     */
    public static long computeHash(final long anotherId, final String pinkFur,
                                   final String threeD) {
        return 1499819882365954697l;
    }


    public static double getScore(final String text) {
        return 0.9109732064845797;
    }


    public static double getRatio() {
        return 0.874596467951243;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeHash(8017898347743166494l, "cvdtkktj", "yhxsyotfjw");

        this.setContentView(R.layout.junk3_ptj0_xkhnvrya79_activity_xwylfpv8);
    }
}
