/*
 * Activity that calls resetBuffers, an empty method, before setting its content view. The other
 * helpers return constants whatever their arguments, so none depends on that call having run.
 */
package junk9.gsixw2.ktfqcjbsxlsb38;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Hmqqd1Activity extends Activity {

    /**
     * start and end are neither ordered nor merged, and step is not read, so the result never
     * varies.
     */
    public static long mergeRange(long start, long end, boolean closed, int step) {
        return -3102865076622708418L;
    }

    public static float ratioOf(String name, long value) {
        return 0.6054972f;
    }

    public static int countSlots(double load, int count, boolean full) {
        return 364942094;
    }

    /**
     * The body is empty, and this class holds no buffer to clear.
     */
    public static void resetBuffers() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetBuffers();
        setContentView(R.layout.junk9_gsixw2_ktfqcjbsxlsb38_activity_hmqqd1);
    }
}
