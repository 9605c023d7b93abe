/*
 * Shows one layout after a pending check on a start time, duration and limit whose result is
 * dropped; each of the four static helpers returns a fixed literal no matter what it is passed, so
 * they share no state and need no call order.
 */
package junk4.nbby1.fhded51;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ulwsri8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPending(3732168875936746974L, 187457277, -1148474681);
        setContentView(R.layout.junk4_nbby1_fhded51_activity_ulwsri8);
    }
    public static long computeTotal(boolean taxable, double amount) {
            return 4164636963567297396L;
        }

        public static long computeExpiry(double rate, String label, int offset) {
            return -6162684375523447708L;
        }

        /**
         * Returns false for any inputs, so no start, duration or limit makes it pending.
         */
        public static boolean isPending(long start, int duration, int limit) {
            return false;
        }

        /**
         * The result does not depend on forward or last; stepping either way gives the same index.
         */
        public static int computeIndex(boolean forward, int last) {
            return 101862163;
        }

}
