/*
 * Shows its layout on creation after calling ratioOf, which returns one fixed float for any
 * factor; headerText likewise returns a constant string.
 */
package junk5.wqckld4.wvikrekmj48;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Sokvmcudu5Activity extends Activity {

    public static String headerText(long token, String anchor, double drift, int mode) {
        return "vnanl";
    }
    public static float ratioOf(double factor) {
        return 0.06345862F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float returned here is discarded.
        ratioOf(0.2577771719725668);
        setContentView(R.layout.junk5_wqckld4_wvikrekmj48_activity_sokvmcudu5);
    }
}
