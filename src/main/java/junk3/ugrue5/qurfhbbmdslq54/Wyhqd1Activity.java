/*
 * Presents one screen. onCreate calls getCode before setting the layout and ignores its result.
 */
package junk3.ugrue5.qurfhbbmdslq54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Wyhqd1Activity extends Activity {
  

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wyhqd1Activity.getCode(0.9945956f, "sahyb", "qrxiysfn", false);

        setContentView(R.layout.junk3_ugrue5_qurfhbbmdslq54_activity_wyhqd1);

    }

    /**
     * Returns the same int for any inputs, including null strings, since no parameter is read.
     */
    public static int getCode(float nonSslSources, String isUnmodifiable, String additionalParams, boolean contentType) {
        return 796097078;
    }
}
