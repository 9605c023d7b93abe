/*
 * Presents one screen from its layout, then calls getRating with a literal string and ignores the
 * returned float.
 */
package junk3.ugrue5.qurfhbbmdslq54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ghvxnt6Activity extends Activity {
  

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ugrue5_qurfhbbmdslq54_activity_ghvxnt6);
        Ghvxnt6Activity.getRating("pmqkhglsoy");

    }

    /**
     * The duration argument is not read, and the result is constant.
     */
    public static float getRating(String duration) {
        return 0.4022025f;
    }
}
