/*
 * Only sets its layout, and onCreate does not call parseStamp.
 */
package junk8.wnb9.rmmllbo25;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Yffigks0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_wnb9_rmmllbo25_activity_yffigks0);
    }

    /**
     * No parsing occurs: any label, null or malformed, gives the same long.
     */
    public static long parseStamp(String label) {
        long offset = 6539304573395729273L;
        return offset;
    }
}
