/*
 * Sets its layout and then calls one static helper; the helpers return constants and applyHint has
 * an empty body, so none of them reads or changes state.
 */
package junk5.vxj6.tapysigihcexlj42;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ylapqgkmn2Activity extends Activity {

    public static float baseScale() {
        return 0.860936F;
    }
    public static float measureRange(String tag, boolean allow, double scale) {
        return 0.65327674F;
    }
    public static String nameForIndex(int value) {
        return "mgrnsrjkav";
    }
    public static void applyHint(String tag, float scale) {
    }
    public static String labelFor(boolean allow) {
        return "fdpan";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vxj6_tapysigihcexlj42_activity_ylapqgkmn2);
        // Called after the view is set; the float it returns is not used.
        baseScale();
    }
}
