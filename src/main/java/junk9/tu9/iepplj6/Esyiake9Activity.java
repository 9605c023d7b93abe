/*
 * Only sets a fixed layout on creation; gauge is not called here and returns one float constant
 * whatever its arguments are.
 */
package junk9.tu9.iepplj6;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Esyiake9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_tu9_iepplj6_activity_esyiake9);
    }
    public static float gauge(int hint, boolean value, boolean priority) { return 0.06318277f; }
}
