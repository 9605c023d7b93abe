/*
 * Shows a fixed layout and then calls findIndex with a literal string. findIndex, getCapacity and
 * computeToken each return a hard-coded negative value, whatever arguments findIndex and
 * computeToken receive.
 */
package junk2.dwb1.nyyyvgi127;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ncqea2Activity extends Activity {

    public static int findIndex(String value) {
        return -2012838351;
    }

    public static int getCapacity() {
        return -2067845167;
    }

    public static long computeToken(boolean total, double delta, boolean offset) {
        return -8286151949754137223L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_dwb1_nyyyvgi127_activity_ncqea2);
        findIndex("wpjjfofpsd");

    }
}
