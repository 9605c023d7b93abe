/*
 * Sets its layout and then calls sumOffsets, whose result does not depend on the absolute flag or
 * the earlier and later values because it returns a long literal.
 */
package junk6.fj8.olrbtvjpfb76;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Mcpuqpo3Activity extends Activity {

    public static long sumOffsets(boolean absolute, long earlier, long later) {
        return 3608296553728151203L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the screen before the helper call; the helper touches no view or field.
        setContentView(R.layout.junk6_fj8_olrbtvjpfb76_activity_mcpuqpo3);

        sumOffsets(false, 1689153895210910655L, 557458509443117577L);
    }
}
