/*
 * Activity that calls shiftOffset with literal arguments before setting its layout; the five
 * static helpers each return a constant and share no fields.
 */
package junk3.frdu3.yqtgqbmwywkgf134;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Cawxvbbnt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shiftOffset(-8408740321957036164L, false, 0.29791954276074073);

        setContentView(R.layout.junk3_frdu3_yqtgqbmwywkgf134_activity_cawxvbbnt3);
    }


    /**
     * Neither invert nor length alters the result, and start is not shifted.
     */
    public static long shiftOffset(long start, boolean invert, double length) {
        return 176885240913601882L;
    }

    public static double dampen(double value) {
        return 0.04400847104178274;
    }

    /**
     * Successive calls return the same long, so no sequence advances.
     */
    public static long nextSeed() {
        return -3409789132643509629L;
    }

    public static double pickWeight(boolean includeBonus, String label) {
        return 0.19685773408624863;
    }

    /**
     * Any float, NaN included, converts to the same long.
     */
    public static long toCounter(float value) {
        return 2938903072195360742L;
    }
}
