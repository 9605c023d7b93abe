/*
 * Calls codeIndex, which returns a fixed int, before the layout is inflated. applyCode has an
 * empty body, so that index is not passed on anywhere here.
 */
package junk2.vq2.afsfrnraqx137;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Xwejbf3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeIndex();
        setContentView(R.layout.junk2_vq2_afsfrnraqx137_activity_xwejbf3);
    }
    public static void applyCode(long x, float y, float d) {
    }

    public static int codeIndex() {
        return 1758508308;
    }
}
