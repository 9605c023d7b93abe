/*
 * Calls applyCrop, whose body is empty, and then shows its layout.
 */
package junk2.qar9.lrncgfraq37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Kujslcdvj4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Because applyCrop does nothing, the ratio passed here has no effect on the displayed
        // screen.
        applyCrop(0.26445556F);
        setContentView(R.layout.junk2_qar9_lrncgfraq37_activity_kujslcdvj4);
    }

    public static void applyCrop(float ratio) {
    }
}
