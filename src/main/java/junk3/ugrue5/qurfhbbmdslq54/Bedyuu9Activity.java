/*
 * Shows one screen: onCreate runs the platform setup, calls isReady and discards its result, then
 * inflates this activity's layout.
 */
package junk3.ugrue5.qurfhbbmdslq54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bedyuu9Activity extends Activity {
  

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bedyuu9Activity.isReady();

        setContentView(R.layout.junk3_ugrue5_qurfhbbmdslq54_activity_bedyuu9);

    }

    public static boolean isReady() {
        return true;
    }
}
