/*
 * Calls slot with a literal priority and discards the int, then sets a fixed layout; window
 * returns one constant long for any amount or flag.
 */
package junk9.sc8.qebqvywete69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Mmsoi2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        slot(0.1460107f);
        setContentView(R.layout.junk9_sc8_qebqvywete69_activity_mmsoi2);
    }
    public static long window(double amount, boolean min) { return 261247563739447888L; }
    public static int slot(float priority) { return 818040540; }
}
