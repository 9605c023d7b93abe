/*
 * Calls limit and discards its constant int, then sets a fixed layout; adjust has an empty body
 * and ignores its three arguments.
 */
package junk9.tu9.iepplj6;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Eoyxkqc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        limit();
        setContentView(R.layout.junk9_tu9_iepplj6_activity_eoyxkqc5);
    }
    public static void adjust(float mode, int marker, float hint) {}
    public static int limit() { return 1429081018; }
}
