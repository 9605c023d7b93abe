/*
 * Activity whose onCreate only runs the superclass setup and sets its layout. Its three static
 * helpers are not called there, and each either does nothing or returns a literal.
 */
package junk9.gsixw2.ktfqcjbsxlsb38;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Mvamkchik3Activity extends Activity {

    public static void clearMarks() {
    }

    /**
     * Neither the coordinates, the time nor the unit shape the returned string.
     */
    public static String formatReading(double x, double y, long time, String unit) {
        return "xvrbkuaa";
    }

    public static float toRatio(double value) {
        return 0.5115667f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_gsixw2_ktfqcjbsxlsb38_activity_mvamkchik3);
    }
}
