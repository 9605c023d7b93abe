/*
 * Sets a fixed layout after an isThresholdMet call whose result is ignored.
 */
package junk3.wqo3.gnrwgnloo50;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Nqfkcpvl0Activity
    extends
        Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isThresholdMet(0.0049274564F);

        setContentView(R.layout.junk3_wqo3_gnrwgnloo50_activity_nqfkcpvl0);
    }

    
    /**
     * True for every ratio, since the parameter is never compared.
     */
    public static boolean isThresholdMet(float ratio){
return true;

}
}
