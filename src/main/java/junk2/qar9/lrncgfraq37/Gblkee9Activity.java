/*
 * Inflates its layout and then calls exportName. Each static helper returns a literal String or
 * does nothing, whatever its arguments.
 */
package junk2.qar9.lrncgfraq37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Gblkee9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_qar9_lrncgfraq37_activity_gblkee9);

        // exportName has no side effects, so this call after setContentView leaves the screen
        // unchanged.
        exportName(8436125654715405389L, 0.8286663F, 0.061037665206003955, -3429310717045382294L);
    }

    /**
     * The body is empty, and the class holds no fields for it to reset.
     */
    public static void resetState() {
    }

    public static String exportName(long id, float scale, double ratio, long timestamp) {
        return "ikv";
    }

    public static String exportExtension(long id) {
        return "itg";
    }
}
