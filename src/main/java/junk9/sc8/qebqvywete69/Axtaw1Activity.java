/*
 * Shows one fixed layout when the activity is created, then calls configure with literal
 * arguments; configure has an empty body, so that call changes no state.
 */
package junk9.sc8.qebqvywete69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Axtaw1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_sc8_qebqvywete69_activity_axtaw1);
        configure("atmbpqx", -6559265604011954314L, -591728709, -681741920);
    }
    public static void reset() {}
    /**
     * Returns the same constant long whether the flag is true or false.
     */
    public static long token(boolean enabled) { return 3475542407978139814L; }
    public static void configure(String mode, long interval, int limit, int capacity) {}
}
