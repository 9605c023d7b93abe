/*
 * Inflates its layout first, then calls a gain helper with a seed, flag and floor and drops the
 * float; both helpers return fixed literals and share no state.
 */
package junk4.nbby1.fhded51;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Raykarfmf5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_nbby1_fhded51_activity_raykarfmf5);
        computeGain(-1608022312232279097L, true, 0.4993019F);
    }
    /**
     * The floor does not bound the result: onCreate passes 0.4993019 and still gets 0.19914079,
     * which is below it.
     */
    public static float computeGain(long seed, boolean enabled, float floor) {
            return 0.19914079f;
        }

        public static float readThreshold() {
            return 0.59906685f;
        }

}
