/*
 * Shows one layout screen; onCreate first calls scaleFactor, which returns the same float literal
 * for any arguments, and clearCache has an empty body.
 */
package junk6.jjkekb7.cypmmog119;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Oxmxoh7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float ratio = scaleFactor(-29198874, true, false, "epacurqftx");
        setContentView(R.layout.junk6_jjkekb7_cypmmog119_activity_oxmxoh7);
    }
    public static float scaleFactor(int num, boolean a, boolean var, String size) {
        return 0.9814155F;
    }
    public static void clearCache() {
    }
}
