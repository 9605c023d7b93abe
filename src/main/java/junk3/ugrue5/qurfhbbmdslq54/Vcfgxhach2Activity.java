/*
 * Shows one screen by inflating its layout in onCreate and does nothing else. isVisible returns
 * false regardless of any screen state.
 */
package junk3.ugrue5.qurfhbbmdslq54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Vcfgxhach2Activity extends Activity {
  

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_ugrue5_qurfhbbmdslq54_activity_vcfgxhach2);

    }

    public static boolean isVisible() {
        return false;
    }
}
