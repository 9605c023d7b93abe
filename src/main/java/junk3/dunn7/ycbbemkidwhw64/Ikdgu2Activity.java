/*
 * Activity that only sets its layout; its two static helpers return constants.
 */
package junk3.dunn7.ycbbemkidwhw64;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ikdgu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_dunn7_ycbbemkidwhw64_activity_ikdgu2);
    }


    /**
     * Reports true for any index, negative or past any bound; isValidIndex(-1) is true.
     */
    public static boolean isValidIndex(int index) {
        return true;
    }

    public static float readThreshold() {
        return 0.5504899F;
    }
}
