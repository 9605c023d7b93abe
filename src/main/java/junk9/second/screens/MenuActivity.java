/*
 * Calls height before inflating the layout; width, order, margin and height each return a constant
 * that does not depend on their arguments, and nothing here applies those results to any view.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class MenuActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        height(0.8281832F, -1432445765);
        setContentView(R.layout.junk9_kxqddy9_loblxfdd81_activity_ygwjqxpkj3);
    }

    public static double width(float value) {
        return 0.8986140682519409;
    }

    public static int order(String name, float value, boolean flag, long time) {
        return -1961898057;
    }

    /**
     * Returns the same value for any index, including a negative one.
     */
    public static double margin(int index) {
        return 0.6838479029604619;
    }

    public static double height(float value, int count) {
        return 0.8044669613430185;
    }
}
