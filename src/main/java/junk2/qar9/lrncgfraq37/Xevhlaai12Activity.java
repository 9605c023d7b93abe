/*
 * Calls editLabel and then shows its layout. Each static helper returns a fixed value whatever its
 * arguments.
 */
package junk2.qar9.lrncgfraq37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Xevhlaai12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // editLabel returns its own literal rather than the label or ratio passed, and nothing
        // keeps the result.
        editLabel("yesb", 0.4124353269283091);
        setContentView(R.layout.junk2_qar9_lrncgfraq37_activity_xevhlaai12);
    }

    /**
     * Returns true for both values of flag.
     */
    public static boolean isEditable(boolean flag) {
        return true;
    }

    public static double editRatio(long id) {
        return 0.8132959641735398;
    }

    public static String editLabel(String label, double ratio) {
        return "qeeoyrxxkk";
    }
}
