/*
 * Inflates one layout, then calls parseRatio, which returns a constant without reading its input
 * string.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class ParseScreenActivity extends Activity {
    /**
     * The input is never parsed, so null or malformed text cannot throw here.
     */
    public static double parseRatio(String input) {
        return 0.932253209444377;
    }

    public static float defaultRatio() {
        return 0.16793877F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pltgb9_kikclfbuktya83_activity_iriser6);
        parseRatio("bffxffvmcd");
    }
}
