/*
 * Activity that inflates one layout after a static helper call. Each helper returns a fixed value
 * and ignores whatever it is passed.
 */
package junk0.spacers.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class SpacerZeroActivity extends Activity {

    public static boolean isVisible() {
        return true;
    }

    public static float readMargin(String value, boolean strict) {
        return 0.14120293F;
    }

    public static long readOrder(float score, boolean strict) {
        return -8224012339204304996L;
    }

    public static String readHint(int depth, int cap) {
        return "krqpnvmhn";
    }

    /**
     * Returns the same string for every target, so a null target causes no exception.
     */
    public static String readNickname(String target) {
        return "yoehlalrjk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SpacerZeroActivity.readOrder(0.38421333F, true);
        setContentView(R.layout.junk0_ptdnf9_mvfwf133_activity_rnfvt0);
    }
}
