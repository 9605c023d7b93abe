/*
 * Shows a screen from its layout. Three helpers have empty bodies and the fourth returns a
 * constant, so calling any of them changes no state.
 */
package junk8.jhmi1.nlbtguycnpmv91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Kpmpuwnf9Activity extends Activity {

    /**
     * Has an empty body, so no combination of left, right, blend or inverse produces a side
     * effect.
     */
    public static void applyPatch(int left, int right, double blend, boolean inverse) {}

    public static double estimateCost(boolean flag, float slack, boolean dryRun) {return 0.5847671972648786;}

    public static void flushBuffer(float delta) {}

    public static void logEvent(boolean success, String reason, int retries, long latency) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_jhmi1_nlbtguycnpmv91_activity_kpmpuwnf9);
        // Called after the layout is set. Since it does nothing, it can go before or after
        // setContentView.
        applyPatch(1780331754, 33836326, 0.5984903454087012, true);
    }
}
