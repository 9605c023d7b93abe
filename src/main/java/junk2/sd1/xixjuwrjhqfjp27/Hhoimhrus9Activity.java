/*
 * Calls shareRatio and then shows its layout. Its static share helpers each return one literal
 * whatever the arguments and keep no fields, so any call order gives the same results.
 */
package junk2.sd1.xixjuwrjhqfjp27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Hhoimhrus9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shareRatio(-4593430465484354399L, 83119965);
        setContentView(R.layout.junk2_sd1_xixjuwrjhqfjp27_activity_hhoimhrus9);
    }

    /**
     * Key and value are never read, so the returned long does not depend on them and null is
     * accepted.
     */
    public static long shareToken(boolean flag, boolean secure, String key, String value) {
        return 2789391377482449349L;
    }

    public static String shareLabel(boolean flag) {
        return "uuyjk";
    }

    public static int shareCount() {
        return -745570215;
    }

    public static long shareStamp(String prefix, long timestamp, String suffix, double ratio) {
        return 6731297225314541952L;
    }

    /**
     * Returns the same float for any timestamp and count, including a count of zero.
     */
    public static float shareRatio(long timestamp, int count) {
        return 0.60118496F;
    }
}
