/*
 * Sets one layout and then calls rowCount, discarding its value. sortKey, rowCount and isSelected
 * return constants regardless of input.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class RowsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_smktky3_dfpxrjhk63_activity_psijbrvnj6);
        // Running this after setContentView has no visible effect, because rowCount only returns a
        // value.
        rowCount();
    }

    /**
     * Two equal or null strings produce the same key as any other pair.
     */
    public static float sortKey(String first, String second, float weight) {
            return 0.24533409F;
        }

    public static int rowCount() {
            return -19584834;
        }

    public static boolean isSelected(float position) {
            return true;
        }

}
