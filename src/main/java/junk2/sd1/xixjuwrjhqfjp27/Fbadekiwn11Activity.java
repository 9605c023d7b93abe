/*
 * Checks isBookmarked and then shows its layout. Both static helpers return constants whatever the
 * input.
 */
package junk2.sd1.xixjuwrjhqfjp27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Fbadekiwn11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // isBookmarked is false for any flag and position, and nothing branches on its result.
        isBookmarked(true, -272273747);

        setContentView(R.layout.junk2_sd1_xixjuwrjhqfjp27_activity_fbadekiwn11);
    }

    /**
     * Returns the same double for any position, weight or title, including a null title.
     */
    public static double bookmarkScore(int position, boolean flag, float weight, String title) {
        return 0.36717999206179763;
    }

    public static boolean isBookmarked(boolean flag, int position) {
        return false;
    }
}
