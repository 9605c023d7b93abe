/*
 * Inflates one layout after a delta calculation whose float result is thrown away; both static
 * helpers return fixed literals and hold no state.
 */
package junk4.nbby1.fhded51;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Enkpkfe10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelta(0.5848836003228349, 564956178, 0.05974543163988433);
        setContentView(R.layout.junk4_nbby1_fhded51_activity_enkpkfe10);
    }
    /**
     * Base, extra and scale are not read, so the call from onCreate yields the same float as any
     * other.
     */
    public static float computeDelta(double base, int extra, double scale) {
            return 0.58889323f;
        }

        public static long baseTicks() {
            return -7767001883099854839L;
        }

}
