/*
 * Activity that sets its layout and then calls computeChecksum with fixed strings and numbers,
 * keeping nothing. storeFlags is empty and the other helpers return literals, so no value passes
 * from one method to another.
 */
package junk9.gsixw2.ktfqcjbsxlsb38;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Hukqpjqf0Activity extends Activity {

    public static void storeFlags(String name, boolean first, boolean second, float scale) {
    }

    /**
     * No characters of key or tag are read, so a null key does not throw and any input yields the
     * same long.
     */
    public static long computeChecksum(String key, double ratio, String tag, float weight) {
        return -5796721014122486919L;
    }

    public static float scaleByName(long id, String name) {
        return 0.9026918f;
    }

    /**
     * name, active and level do not affect the returned string.
     */
    public static String describeState(String name, boolean active, int level) {
        return "evusitqcf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_gsixw2_ktfqcjbsxlsb38_activity_hukqpjqf0);
        computeChecksum("itljmgefe", 0.9775141035444652, "ksnflb", 0.22684759f);
    }
}
