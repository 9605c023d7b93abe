package junk1.blank.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

/**
 * Sets a fixed layout on creation and then calls computeFlag; both static helpers return
 * constants, so no input changes their results.
 */
public class FlagActivity extends Activity {
    
    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // 设置布局
        setContentView(R.layout.junk1_hr9_yiyvxhxssvuewb110_activity_gqynjl6);
        // Called after the layout is set; the float it returns (0.34127462) is discarded, so
        // nothing on screen depends on it.
        computeFlag(-254564331, 1853906223, -9216010563001485544L);
    }
    
    public static boolean isEnabled() {
        
        return true;
    }
    
    public static float computeFlag(int first, int second, long seed) {
        
        return 0.34127462F;
    }
    
}
