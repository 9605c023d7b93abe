/*
 * Sets a fixed layout on creation without calling buildQuery, which returns the same string for
 * any factor, value and flag.
 */
package junk4.bsjbmu7.sxkarrknd102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Rcrpnffvm9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_bsjbmu7_sxkarrknd102_activity_rcrpnffvm9);
    }

    public static java.lang.String buildQuery(float factor, long value, boolean flag) {
        return "trlsfxeusp";
    }
}
