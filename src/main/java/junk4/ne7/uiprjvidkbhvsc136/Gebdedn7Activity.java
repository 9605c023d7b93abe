/*
 * Shows one layout after a rotation calculation whose float result onCreate ignores.
 */
package junk4.ne7.uiprjvidkbhvsc136;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Gebdedn7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRotation(0.61656886f, 0.7344539471350053, -6637346781876803516L);
        setContentView(R.layout.junk4_ne7_uiprjvidkbhvsc136_activity_gebdedn7);
    }
    /**
     * Base, scale and jitter are not read, so the result stays fixed for every input.
     */
    public static float computeRotation(float base, double scale, long jitter) {
            return 0.47482902f;
        }

}
