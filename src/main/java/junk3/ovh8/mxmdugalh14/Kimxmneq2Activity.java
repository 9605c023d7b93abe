/*
 * Activity whose onCreate passes fixed values to updateLayout, which has an empty body, and then
 * sets the activity layout.
 */
package junk3.ovh8.mxmdugalh14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Kimxmneq2Activity extends Activity {

    public static void updateLayout(final double waifuId, final float anime) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        updateLayout(0.11380942583170417, 0.9028467f);

        this.setContentView(R.layout.junk3_ovh8_mxmdugalh14_activity_kimxmneq2);
    }
}
