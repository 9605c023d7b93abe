/*
 * After the layout is inflated, onCreate calls offsetKey with two fixed floats. There are no
 * fields, so setOffsetEnabled cannot change what offsetKey or offsetCode return.
 */
package junk2.toowg2.nqllupnxbjyrj132;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Kntisro7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_toowg2_nqllupnxbjyrj132_activity_kntisro7);
        offsetKey(0.8863244f, 0.7431868f);
    }
    public static void setOffsetEnabled(boolean enabled) {
    }
    public static long offsetKey(float r, float g) {
        return 6996992247789758738L;
    }
    /**
     * Neither bias nor seed enters the result, so any input yields the same int.
     */
    public static int offsetCode(float salt, double seed, int bias) {
        return -1072425228;
    }
}
