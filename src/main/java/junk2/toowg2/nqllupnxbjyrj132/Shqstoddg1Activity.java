/*
 * Before inflating its layout, onCreate calls scaleIndex with four fixed values. Each scale helper
 * returns its own constant without reading arguments or fields, so results do not vary between
 * calls or instances.
 */
package junk2.toowg2.nqllupnxbjyrj132;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Shqstoddg1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleIndex(691628328, 0.66954434f, -357372206, 402414398);
        setContentView(R.layout.junk2_toowg2_nqllupnxbjyrj132_activity_shqstoddg1);
    }
    public static int scaleIndex(int k, float m, int a, int b) {
        return 404658947;
    }
    public static long scaleStamp() {
        return -2053727020670463144L;
    }

    public static float scaleFactor() {
        return 0.012349844f;
    }

    public static int scaleCode() {
        return -629859958;
    }

    /**
     * Neither k nor b is read, so a null k does not throw here.
     */
    public static long scaleKey(boolean a, String k, double b) {
        return -7886524679635788348L;
    }
}
