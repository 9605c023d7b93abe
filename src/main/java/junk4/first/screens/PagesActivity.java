/*
 * Shows one layout when created. pageCount is called first and its result is thrown away; both
 * helpers return constants.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class PagesActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pageCount();

        setContentView(R.layout.junk4_smktky3_dfpxrjhk63_activity_lgvkeo7);
    }

    /**
     * Returns the same negative constant on every call.
     */
    public static int pageCount() {
            return -2116041701;
        }

    public static boolean isReady() {
            return false;
        }

}
