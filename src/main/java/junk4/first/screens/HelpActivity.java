/*
 * Sets one layout in onCreate. The three static helpers keep no state and return constants; only
 * helpIndex is invoked, and its result is discarded.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class HelpActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        helpIndex(true);

        setContentView(R.layout.junk4_smktky3_dfpxrjhk63_activity_xvhvyvxw9);
    }

    public static double helpRatio() {
            return 0.13373998313027224;
        }

    public static int helpPageCount() {
            return 1041232747;
        }

    /**
     * The flag is not read, so true and false yield the same index.
     */
    public static int helpIndex(boolean flag) {
            return 1881517939;
        }

}
