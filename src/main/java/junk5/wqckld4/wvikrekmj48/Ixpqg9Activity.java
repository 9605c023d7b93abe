/*
 * Inflates one layout on creation; the five static helpers each return a fixed constant and ignore
 * all parameters, so their results never depend on input.
 */
package junk5.wqckld4.wvikrekmj48;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ixpqg9Activity extends Activity {

    public static long pickTimeout(boolean base, boolean offset) {
        return -4953714831061494046L;
    }
    public static int countOf(int scale, float ratio, boolean base, String pivot) {
        return 1323939214;
    }
    public static double weightFor(boolean base, String pivot, float trim, int offset) {
        return 0.5248445414010028;
    }
    public static double ratioFor(long ratio) {
        return 0.4565838096689909;
    }
    public static String tagFor(int trim) {
        return "gdngllbg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView; the returned long is discarded and the call leaves no
        // state behind.
        pickTimeout(true, false);
        setContentView(R.layout.junk5_wqckld4_wvikrekmj48_activity_ixpqg9);
    }
}
