/*
 * Activity that inflates one layout when created. Its static helpers return fixed values that
 * ignore their arguments.
 */
package junk0.fillers.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class FillerFourActivity extends Activity {

    public static int readLevel(String prefix, long seed, double ratio) {
        return 1652233785;
    }

    public static String readLabel(boolean strict) {
        return "dlstmvqyv";
    }

    public static int readFlagCode(boolean strict) {
        return 777492640;
    }

    public static long readStamp(int index, long fallback) {
        return 3264519910894806430L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Evaluates to the same constant for true or false, so this call leaves no state behind
        // before the layout is set.
        FillerFourActivity.readFlagCode(true);
        setContentView(R.layout.junk0_pas2_ejjrikrkvwpwh114_activity_ggsdljc4);
    }
}
