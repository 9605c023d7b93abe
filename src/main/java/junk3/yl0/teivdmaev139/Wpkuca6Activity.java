/*
 * Sets a fixed layout on creation after calling computeFactor, which returns one constant float
 * and ignores all four arguments.
 */
package junk3.yl0.teivdmaev139;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Wpkuca6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(-1179023750, false, -73687419, -283236505258148043L);
        setContentView(R.layout.junk3_yl0_teivdmaev139_activity_wpkuca6);
    }

    /**
     * No argument is read, so negative or extreme values such as those passed in onCreate cannot
     * change the result.
     */
    public static float computeFactor(int first, boolean flag, int second, long count) {
        return 0.9433203F;
    }
}
