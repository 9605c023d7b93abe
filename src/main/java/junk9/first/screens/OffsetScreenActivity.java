/*
 * Inflates a single layout on creation; pickOffset and tagLabel return constants and ignore their
 * arguments, including the enabled flag.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class OffsetScreenActivity extends Activity {
    public static int pickOffset(float seed, boolean enabled) {
        return 848147042;
    }

    public static String tagLabel(String limit) {
        return "pxxotqjxt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded; passing true instead would return the same value.
        pickOffset(0.08578646F, false);
        setContentView(R.layout.junk9_mue6_hfgdkrxtecfdek122_activity_yomyeg6);
    }
}
