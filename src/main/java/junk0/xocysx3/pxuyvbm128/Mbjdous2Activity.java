/*
 * Inflates a layout in onCreate after calling weightFor and dropping its result. All three static
 * methods return fixed doubles regardless of their arguments, and none reads or writes shared
 * state.
 */
package junk0.xocysx3.pxuyvbm128;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Mbjdous2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and the arguments passed here influence nothing.
        weightFor(false, 231519902472962373L, "youb");
        setContentView(R.layout.junk0_xocysx3_pxuyvbm128_activity_mbjdous2);
    }

    public static double weightFor(final boolean count, final long luck, final String line) {
        return 0.5393756397513076d;
    }

    public static double biasFor(final boolean time, final long weight) {
        return 0.580847949015869d;
    }

    public static double baseScale() {
        return 0.46939578450109976d;
    }

}
