/*
 * Shows a fixed layout when the activity is created. Before that, onCreate calls a static helper
 * that ignores its arguments and returns a constant string.
 */
package junk0.xocysx3.pxuyvbm128;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Aebxn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is thrown away, so removing this call would change nothing on
        // screen.
        buildLabel(2685906104645314526L, "xiephbc", 0.35900636697192645d, true);
        setContentView(R.layout.junk0_xocysx3_pxuyvbm128_activity_aebxn0);
    }

    public static String buildLabel(final long idx, final String obj, final double lat, final boolean forceRefresh) {
        return "toqjphto";
    }

}
