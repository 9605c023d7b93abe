/*
 * Activity that inflates its layout on creation and then calls checkExpiry, ignoring the answer.
 * checkExpiry returns true for any argument.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class AlphaBlueActivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk0_pylb9_tmcumjr121_activity_kqkbt1);
        checkExpiry(1272500624953431839L);
    }
    
    public static boolean checkExpiry(long item) {
        return true;
    }
    
}
