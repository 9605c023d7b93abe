/*
 * Formats an error message through a static helper, ignores the string, and inflates the layout.
 * The code and retry helpers return fixed ints.
 */
package junk1.tbkmh6.lndjbexjp18;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Xafdlepof4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatErrorMessage("jvfbo");

        setContentView(R.layout.junk1_tbkmh6_lndjbexjp18_activity_xafdlepof4);
    }

    /**
     * The message argument is not read, so the same short string comes back for any input,
     * including null.
     */
    public static String formatErrorMessage(String message) {
        return "jqhsr";
    }

    public static int resolveErrorCode(boolean flag, String tag) {
        return -1269349289;
    }

    public static int countErrorRetries(double ratio, int count, String tag) {
        return -1471426730;
    }
}
