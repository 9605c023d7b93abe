/*
 * Shows a single layout screen: onCreate runs the platform setup, calls the static recordEvent
 * hook with fixed arguments, then inflates its layout. The static helpers keep no fields.
 */
package junk7.hnmokv8.yedbj5;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bxxrdquum4Activity extends Activity {

    /**
     * The body is empty, so the call from onCreate has no effect on the screen.
     */
    public static void recordEvent(long code,boolean enabled,String s) {
    }

    public static void applyScale(float scale) {
    }

    public static long getSeed() { return 7003288883223565808L; }

    public static boolean isEnabled(int index) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(-5686161789103600625L,false,"buqpmuqa");
        setContentView(R.layout.junk7_hnmokv8_yedbj5_activity_bxxrdquum4);
    }

}
