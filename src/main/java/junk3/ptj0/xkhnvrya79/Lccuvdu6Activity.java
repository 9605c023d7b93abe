/*
 * Activity that calls getPriority with fixed arguments, discarding its result, and then sets its
 * layout. Each of its four static helpers returns a constant and reads none of its parameters, so
 * null strings or extreme numbers make no difference.
 */
package junk3.ptj0.xkhnvrya79;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Lccuvdu6Activity extends Activity {

    public static int getPriority(final long microgravity, final boolean dancinBanana) {
        return 1324119499;
    }


    /**
     * Returns 0.8593145f even when either string is null or empty.
     */
    public static float getMargin(final int cambrianMicrorgansim, final String preAsteroidEra,
                                  final String midJuraSea) {
        return 0.8593145f;
    }


    public static float getPadding(final int waifuColor, final float available,
                                   final double weaboProbability,
                                   final long ecchiLevelsPercent) {
        return 0.46561927f;
    }


    /**
     * Returns 57735542 whatever the probability, percent or flag.
     */
    public static int getRetryCount(final float weaboProbability,
                                    final double ecchiLevelsPercent,
                                    final boolean hedonisticManner) {
        return 57735542;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getPriority(-6921397359975944465l, true);

        this.setContentView(R.layout.junk3_ptj0_xkhnvrya79_activity_lccuvdu6);
    }
}
