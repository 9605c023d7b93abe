/*
 * Calls hash on a literal string before inflating a fixed layout; hash returns one constant long
 * for any input, and matches returns false for any input.
 */
package junk9.tu9.iepplj6;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Atqrv7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hash("qltbwxovs");
        setContentView(R.layout.junk9_tu9_iepplj6_activity_atqrv7);
    }
    public static long hash(String priority) { return 7041188458777546342L; }
    public static boolean matches(int tag, int status, double capacity, int level) { return false; }
}
