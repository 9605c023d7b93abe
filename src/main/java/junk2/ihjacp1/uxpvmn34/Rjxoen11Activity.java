/*
 * Shows a layout after one blending call. The index and level helpers return fixed values whatever
 * flags or bounds they receive.
 */
package junk2.ihjacp1.uxpvmn34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Rjxoen11Activity extends Activity {

    public static int selectIndex(boolean flag) {
        return 1801906367;
    }

    public static float blendLevel(boolean flag, float high, float low) {
        return 0.35960376f;
    }

    /**
     * Neither bound is read, so their order is not checked; inverted or equal bounds return the
     * same int.
     */
    public static int clampIndex(double low, double high) {
        return 1268103896;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendLevel(true, 0.60191816f, 0.006911993f);
        setContentView(R.layout.junk2_ihjacp1_uxpvmn34_activity_rjxoen11);
    }

}
