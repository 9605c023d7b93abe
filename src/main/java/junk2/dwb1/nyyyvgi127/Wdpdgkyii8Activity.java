/*
 * Inflates a fixed layout after calling buildSummary with literal values. buildSummary and getHint
 * each return a hard-coded string, so the hint argument has no effect on the summary produced.
 */
package junk2.dwb1.nyyyvgi127;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Wdpdgkyii8Activity extends Activity {

    public static String buildSummary(float y, double hint, long capacity) {
        return "ceeodc";
    }

    public static String getHint(float start) {
        return "urneaxlv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(0.56072116F, 0.454721017143624, -3035221019615604070L);
        setContentView(R.layout.junk2_dwb1_nyyyvgi127_activity_wdpdgkyii8);

    }
}
