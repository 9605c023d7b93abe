/*
 * Calls adjustBounds with four literal floats before inflating a fixed layout; adjustBounds has an
 * empty body, so the values change nothing.
 */
package junk9.tu9.iepplj6;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Xibxoyt0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustBounds(0.6865553f, 0.71798f, 0.8106864f, 0.8709993f);
        setContentView(R.layout.junk9_tu9_iepplj6_activity_xibxoyt0);
    }
    public static void adjustBounds(float token, float locked, float name, float capacity) {}
}
