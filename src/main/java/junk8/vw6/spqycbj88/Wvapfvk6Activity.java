/*
 * Calls tagForValue once, discards its string, then shows its layout.
 */
package junk8.vw6.spqycbj88;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Wvapfvk6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagForValue(0.3234499867804802);
        setContentView(R.layout.junk8_vw6_spqycbj88_activity_wvapfvk6);
    }

    /**
     * Returns the same four-letter tag for any value, NaN or infinity included.
     */
    public static String tagForValue(double value) {
        String tag = "gmcr";
        return tag;
    }
}
