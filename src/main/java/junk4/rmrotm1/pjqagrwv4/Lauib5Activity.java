/*
 * Activity that calls nextNumber before setting its layout. flushLog and recordEvent have empty
 * bodies and the other helpers return literals, so nothing is counted or logged.
 */
package junk4.rmrotm1.pjqagrwv4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Lauib5Activity extends Activity {
    public static boolean isWithin(float input1, double input2, long input3) {
        return false;
    }

    public static void flushLog() {
    }

    /**
     * Returns the same number on every call, so successive calls do not advance.
     */
    public static int nextNumber() {
        return -829574475;
    }

    public static void recordEvent(String input1, float input2, long input3) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextNumber();
        setContentView(R.layout.junk4_rmrotm1_pjqagrwv4_activity_lauib5);
    }
}
