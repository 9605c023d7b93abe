/*
 * Activity that only sets its layout; its one static helper returns a fixed string for any range.
 */
package junk3.dunn7.ycbbemkidwhw64;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Viahghf4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_dunn7_ycbbemkidwhw64_activity_viahghf4);
    }


    /**
     * Works even when base exceeds limit or suffix is null, since no argument is read.
     */
    public static String formatRange(double base, double limit, String suffix) {
        return "jrofw";
    }
}
