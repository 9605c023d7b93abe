/*
 * Shows one layout screen: onCreate runs the platform setup and then inflates the layout. The
 * static helpers beside it return fixed values whatever their arguments.
 */
package junk7.hnmokv8.yedbj5;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Caphld3Activity extends Activity {

    public static void setLevel(int level) {
    }

    public static String getLabel(boolean enabled) { return "rlkvf"; }

    /**
     * The result does not depend on value or base.
     */
    public static long computeDelay(String value, float base) { return 629669069259626590L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hnmokv8_yedbj5_activity_caphld3);
    }

}
