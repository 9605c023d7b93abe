/*
 * Activity that calls formatMessage with a literal string and false before inflating its layout;
 * formatMessage returns one fixed string whatever its inputs.
 */
package junk8.bqtdpk7.atkohb103;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Yoooe9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatMessage("oyy", false);
        setContentView(R.layout.junk8_bqtdpk7_atkohb103_activity_yoooe9);
    }

    public static String formatMessage(String q, boolean flag) { return "bxdkq"; }

}
