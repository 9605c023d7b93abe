/*
 * Presents a single screen whose onCreate only runs the platform setup and inflates its layout.
 */
package junk7.hnmokv8.yedbj5;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Iqqbpsreu0Activity extends Activity {

    /**
     * Returns true for any index, negative ones included.
     */
    public static boolean isActive(int index) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hnmokv8_yedbj5_activity_iqqbpsreu0);
    }

}
