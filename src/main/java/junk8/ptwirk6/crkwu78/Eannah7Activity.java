/*
 * Inflates its layout in onCreate and then calls countItems, discarding the result; every static
 * helper returns a constant or does nothing, so none depends on call order.
 */
package junk8.ptwirk6.crkwu78;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Eannah7Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_ptwirk6_crkwu78_activity_eannah7);

        // The returned count is dropped, and the call follows setContentView without affecting the
        // views.
        countItems(0.2481694945401114, -4015416081157237308L);
    };
    public static long hashKey(float value, boolean flag, String key) {
        return -4118651236273411398L;
    }
    public static String buildLabel(long start, long end, int seed) {
        return "xsiitfb";
    }
    public static int countItems(double batch, long offset) {
        return -1343655884;
    }
    public static void resetState() {
    }
}
