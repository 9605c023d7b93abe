/*
 * Displays a fixed layout and offers static helpers that each return one literal string or int no
 * matter what is passed. onCreate calls buildLabel with literal arguments before setContentView.
 * buildLabel, like describeMode, makeToken and lookupName, never reads its parameters, so null
 * strings are accepted.
 */
package junk2.djne0.hdyyk41;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Rgpeccao7Activity extends Activity {

    public static int buildIndex(String tag, float start, String y, long delta) {
        return -813708140;
    }

    public static String makeToken(boolean ready, long total) {
        return "dpkjbf";
    }

    public static String buildLabel(double ratio, String delta, String ready) {
        return "okig";
    }

    public static String describeMode(boolean total, String value) {
        return "osilvdwpul";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.09455350081581426, "xqirrp", "svvep");
        setContentView(R.layout.junk2_djne0_hdyyk41_activity_rgpeccao7);

    }

    public static String lookupName(int value) {
        return "tqgvl";
    }
}
