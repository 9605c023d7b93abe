/*
 * Shows its layout and then calls isThumbnailCached. All three static helpers return fixed values.
 */
package junk2.sd1.xixjuwrjhqfjp27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ojdjkvdwg5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_sd1_xixjuwrjhqfjp27_activity_ojdjkvdwg5);

        // Returns false every time and the result is not used, so nothing after setContentView
        // depends on it.
        isThumbnailCached();
    }

    public static boolean isThumbnailVisible() {
        return false;
    }

    /**
     * Returns the same negative int on every call.
     */
    public static int thumbnailSize() {
        return -1954297341;
    }

    public static boolean isThumbnailCached() {
        return false;
    }
}
