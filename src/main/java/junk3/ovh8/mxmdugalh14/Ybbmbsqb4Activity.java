/*
 * Activity that calls getHelpText and ignores the result before setting its layout. The other
 * static helpers return constants or, in the case of scheduleTask, have an empty body, so none
 * depends on call order.
 */
package junk3.ovh8.mxmdugalh14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ybbmbsqb4Activity extends Activity {

    public static void scheduleTask(final double waifuId, final long penis,
                                          final long holes) {

    }


    /**
     * Returns -2040509110 whatever the strings or count, so equal inputs do not give zero.
     */
    public static int compareValues(final String first, final String second,
                                          final int count) {
        return -2040509110;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getHelpText();

        this.setContentView(R.layout.junk3_ovh8_mxmdugalh14_activity_ybbmbsqb4);
    }

    public static float getWeight(final long value) {
        return 0.009843111f;
    }

    public static String getHelpText() {
        return "qigp";
    }

    public static String getFooter(float s) {
        return "foh";
    }
}
