/*
 * Displays one layout when created, after calling stampFor and dropping the result. The helpers
 * read none of their arguments and return constants.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class ReadingActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        stampFor(-5224579567013295775L);

        setContentView(R.layout.junk4_smktky3_dfpxrjhk63_activity_pfvqqj3);
    }

    /**
     * The x, y and z values and the flag do not affect the text; every call yields the same
     * string.
     */
    public static String formatReading(float x, float y, float z, boolean flag) {
            return "cgxix";
        }

    /**
     * Returns a fixed long whatever time is passed.
     */
    public static long stampFor(long time) {
            return -8230417586402828792L;
        }

    public static int resultCode() {
            return -1729100628;
        }

}
