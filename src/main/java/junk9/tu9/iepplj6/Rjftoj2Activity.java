/*
 * Calls deadline with literal arguments and drops the long it returns, then inflates a fixed
 * layout.
 */
package junk9.tu9.iepplj6;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Rjftoj2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deadline(0.40362144f, 0.2806008f, 4034346825559964743L);
        setContentView(R.layout.junk9_tu9_iepplj6_activity_rjftoj2);
    }
    /**
     * Returns one constant int for any input, as deadline, format and active do with their own
     * literals; active is false for every input.
     */
    public static int shift(boolean threshold, String value, long window, long code) { return -1762756895; }
    public static long deadline(float limit, float min, long status) { return 5189468580619116095L; }
    public static String format(String token) { return "diqpwwg"; }
    public static boolean active(boolean id, float delta, int factor) { return false; }
}
