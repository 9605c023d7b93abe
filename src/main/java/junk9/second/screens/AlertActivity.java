/*
 * Calls channel once before setting its layout; deadline and delayMillis compute nothing from
 * their arguments and return constants, while vibrate and showAlert return immediately.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class AlertActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        channel(true, "vtixvbtdc", 0.9902792F, 0.6453840482155299);

        setContentView(R.layout.junk9_kxqddy9_loblxfdd81_activity_vkvpkckfj5);
    }

    public static long deadline(double first,  double second,  double third) {
        return 1544740770668420600L;
    }

    public static void vibrate(float strength) {
        return;
    }

    public static void showAlert(float value,  boolean flag,  int count,  boolean repeat) {
        return;
    }

    /**
     * Returns the same negative long for any factor and base; base is neither added to nor scaled.
     */
    public static long delayMillis(double factor,  long base) {
        return -8311888058349821421L;
    }

    /**
     * name may be null because it is never read; the result is the same string on every call.
     */
    public static String channel(boolean flag,  String name,  float value,  double weight) {
        return "esyrdjryqx";
    }

}
