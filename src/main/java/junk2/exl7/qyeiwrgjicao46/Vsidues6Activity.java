/*
 * Passes a margin to an empty static method, then sets the screen's layout.
 */
package junk2.exl7.qyeiwrgjicao46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Vsidues6Activity extends Activity {
    /**
     * The body is empty, so the margin is neither stored nor applied.
     */
    public static void applyMargin(float margin) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyMargin(0.3809511F);
        setContentView(R.layout.junk2_exl7_qyeiwrgjicao46_activity_vsidues6);
    }
}
