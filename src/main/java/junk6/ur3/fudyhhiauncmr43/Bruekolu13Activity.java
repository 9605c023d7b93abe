/*
 * Inflates its layout first and only then calls pickInt with fixed arguments, discarding the
 * result. The five static helpers share no state, and each returns a constant or nothing.
 */
package junk6.ur3.fudyhhiauncmr43;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bruekolu13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState); setContentView(R.layout.junk6_ur3_fudyhhiauncmr43_activity_bruekolu13); pickInt(-1076415108, 0.3600161f, true, true); 
    }

    /**
     * There is no branch on flag or other, so -1434639921 is returned for every combination.
     */
    public static int pickInt(int first, float second, boolean flag, boolean other) { return -1434639921; }
    /**
     * The body is empty, so index and flag are not read and no index value is range-checked.
     */
    public static void postStatus(int index, boolean flag) { }
    /**
     * Neither input is combined, so no int or long arithmetic can overflow; the result is
     * -869252943.
     */
    public static int spreadInt(int first, long second) { return -869252943; }
    public static double curveDouble(double first, float second) { return 0.39165878874489357; }
    /**
     * Returns -5461685584709515115L for any stamp and flags.
     */
    public static long stampLong(float first, boolean flag, long stamp, boolean other) { return -5461685584709515115L; }
}
