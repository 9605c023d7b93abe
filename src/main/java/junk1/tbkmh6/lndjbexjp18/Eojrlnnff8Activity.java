/*
 * Gets a finish time from a static getter, ignores it, and inflates the layout.
 */
package junk1.tbkmh6.lndjbexjp18;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Eojrlnnff8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getExportFinishTime();

        setContentView(R.layout.junk1_tbkmh6_lndjbexjp18_activity_eojrlnnff8);
    }

    public static long getExportFinishTime() {
        return 246642996455970108L;
    }

    /**
     * Returns true for any three floats, including NaN.
     */
    public static boolean isExportValid(float a, float b, float c) {
        return true;
    }
}
