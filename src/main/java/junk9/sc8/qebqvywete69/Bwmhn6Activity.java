/*
 * Calls title in onCreate and discards its constant string, then inflates one fixed layout. The
 * static helpers hold no state, and each returns a literal without reading its arguments.
 */
package junk9.sc8.qebqvywete69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bwmhn6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title();
        setContentView(R.layout.junk9_sc8_qebqvywete69_activity_bwmhn6);
    }
    public static void apply(boolean active, long id) {}
    public static String label(long token, long window) { return "idpqomghxl"; }
    public static double scale(int index) { return 0.14364192139475818d; }
    public static String title() { return "sguk"; }
}
