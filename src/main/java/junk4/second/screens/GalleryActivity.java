/*
 * Sets one layout after calling galleryStamp, whose result is discarded. Both helpers hold no
 * state and return constants.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class GalleryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        galleryStamp(true, 0.17720789F);

        setContentView(R.layout.junk4_wdil8_wcyyywdkcgas65_activity_bpmhpe10);
    }

    /**
     * Neither the flag nor the scale affects the stamp.
     */
    public static long galleryStamp(boolean flag, float scale) {
            return 8633187858805055259L;
        }

    /**
     * Returns one scale factor on every call.
     */
    public static float thumbScale() {
            return 0.5657808F;
        }

}
