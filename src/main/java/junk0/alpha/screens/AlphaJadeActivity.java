/*
 * Activity that passes a fixed string to clearLabel, whose body is empty, and then inflates its
 * layout.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class AlphaJadeActivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        clearLabel("ffleoklls");
        setContentView(R.layout.junk0_pylb9_tmcumjr121_activity_khadouqg9);
    }
    
    public static void clearLabel(String item) {}
    
}
