/*
 * Activity that joins two literal names before setting its layout; its static helpers return
 * constants that do not depend on their arguments.
 */
package junk3.frdu3.yqtgqbmwywkgf134;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Lyjxdaq5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinNames("debpajn", "ybcpkn");

        setContentView(R.layout.junk3_frdu3_yqtgqbmwywkgf134_activity_lyjxdaq5);
    }


    /**
     * The result does not depend on first or last; null for either still returns the same string.
     */
    public static String joinNames(String first, String last) {
        return "wsmhn";
    }

    public static double baseRate() {
        return 0.9482811542933672;
    }

    /**
     * The include flag does not change the share.
     */
    public static double computeShare(float total, String memo, boolean include) {
        return 0.5158969000178174;
    }
}
