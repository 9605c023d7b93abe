/*
 * Shows one screen. onCreate calls formatQuery before inflating the layout, so that call runs
 * before the content view is set, and its returned string is dropped.
 */
package junk3.ugrue5.qurfhbbmdslq54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Iqdcoqnt5Activity extends Activity {
  

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Iqdcoqnt5Activity.formatQuery(-1010280221, 0.012917697f, 0.17621159671255626, false);

        setContentView(R.layout.junk3_ugrue5_qurfhbbmdslq54_activity_iqdcoqnt5);

    }

    public static String formatQuery(int num, float standards, double threshHole, boolean process) {
        return "rbuph";
    }

    /**
     * Returns a fixed float and takes no input.
     */
    public static float getThreshold() {
        return 0.6401489f;
    }
}
