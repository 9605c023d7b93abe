/*
 * Shows one screen. onCreate calls submitReport first, then inflates the layout, discarding the
 * returned int. Every static helper returns a literal and reads none of its parameters.
 */
package junk3.uvbcut3.ssemqxwmfkhkm71;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Fgrykolc0Activity extends Activity {
  

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fgrykolc0Activity.submitReport(0.71933895f, 8393875668502989844L, false);

        setContentView(R.layout.junk3_uvbcut3_ssemqxwmfkhkm71_activity_fgrykolc0);

    }

    /**
     * Has no side effect, since nothing from its arguments is kept.
     */
    public static int submitReport(float position, long duration, boolean scanId) {
        return 717051819;
    }

    public static int getReasonCode(String message, boolean testId) {
        return -549440686;
    }

    /**
     * Same score for any input.
     */
    public static double getRiskScore(long key, int moduloNum, String residue) {
        return 0.08153691529847862;
    }

    public static int getSeverity(boolean returnObject, long testId) {
        return 1741641900;
    }
}
