/*
 * Screen that inflates its layout and then builds a tag whose value is discarded. Both helpers
 * return constant strings.
 */
package junk7.xpsu8.yajbdr111;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Dxscj2Activity extends Activity {
    public static String buildTag(boolean flag, float threshold) {
        return "xdv";
    }

    /**
     * The same string comes back for any key, null included.
     */
    public static String normalizeText(String key) {
        return "hmwcf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_xpsu8_yajbdr111_activity_dxscj2);
        // The tag is not stored, so it plays no part in the screen.
        buildTag(true, 0.714723F);
    }
}
