/*
 * Advances a slideshow through an empty static method before inflating the layout, so creation
 * only shows the view.
 */
package junk1.pwy4.tvivsdudpvetsu90;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ocugdrgjv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        advanceSlideshow();

        setContentView(R.layout.junk1_pwy4_tvivsdudpvetsu90_activity_ocugdrgjv4);
    }

    /**
     * Returns one constant whatever the two doubles are.
     */
    public static int scoreSlideshowFrame(double x, double y) {
        return -2095769956;
    }

    public static void advanceSlideshow() {
    }
}
