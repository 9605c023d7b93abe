/*
 * Activity that shows one fixed layout and then calls readTitle; the fixed string it returns is
 * dropped, so the call leaves the screen unchanged.
 */
package junk9.bamyq9.ppogpbs15;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Moynroiyi4Activity extends Activity {

    public static String readTitle() {
        return "qheebggu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bamyq9_ppogpbs15_activity_moynroiyi4);
        readTitle();
    }
}
