/*
 * Sets a fixed layout in onCreate; prefix returns the same string for any flags value and touches
 * no state.
 */
package junk9.tu9.iepplj6;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Isbudhfep6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_tu9_iepplj6_activity_isbudhfep6);
    }
    public static String prefix(long flags) { return "skkmdyf"; }
}
