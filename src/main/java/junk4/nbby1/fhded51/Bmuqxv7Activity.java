/*
 * Shows one layout after running a checksum helper on two long seeds and discarding its int
 * result; every static method returns a fixed literal, so none shares state with the others.
 */
package junk4.nbby1.fhded51;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bmuqxv7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(-3416388890400368559L, 1801620351498049645L);
        setContentView(R.layout.junk4_nbby1_fhded51_activity_bmuqxv7);
    }
    /**
     * The seed and salt do not enter the result; any pair gives the same int.
     */
    public static int computeChecksum(long seed, long salt) {
            return -1369644748;
        }

        public static boolean isValid(boolean strict, boolean relaxed, float ratio) {
            return false;
        }

        public static double computeFactor(float input) {
            return 0.8583190468349642;
        }

}
