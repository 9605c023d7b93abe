/*
 * Calls smooth with literal values and discards the float before inflating a fixed layout. The
 * five static helpers share no state; each returns a literal regardless of its arguments, so what
 * is passed never changes the result of a call.
 */
package junk9.sc8.qebqvywete69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Vmxtkkidj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        smooth(596624553, 0.49086285f, 7270323992193630802L, 1448857257);
        setContentView(R.layout.junk9_sc8_qebqvywete69_activity_vmxtkkidj3);
    }
    public static String route(String level, double status, String name) { return "ynudcdqml"; }
    public static float smooth(int threshold, float min, long capacity, int count) { return 0.59803265f; }
    public static String tier(int marker) { return "jltxxpq"; }
    public static float sample(int mode, boolean status, int id, long factor) { return 0.047525525f; }
    public static float blend(double token, double first, double id, String locked) { return 0.04680705f; }
}
