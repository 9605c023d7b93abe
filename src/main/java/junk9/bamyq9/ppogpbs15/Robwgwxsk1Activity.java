/*
 * Activity that calls deriveStamp with fixed arguments, drops the returned long, and then sets one
 * fixed layout as its content.
 */
package junk9.bamyq9.ppogpbs15;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Robwgwxsk1Activity extends Activity {

    /**
     * Returns one fixed long; gain, ratio and tag are not read, so a null tag is accepted.
     */
    public static long deriveStamp(float gain, double ratio, String tag) {
        return -6536040635561648765L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveStamp(0.28056318f, 0.448618238480907, "scrr");
        setContentView(R.layout.junk9_bamyq9_ppogpbs15_activity_robwgwxsk1);
    }
}
