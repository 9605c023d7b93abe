package junk1.blank.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class ToggleActivity extends Activity {
    
    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        isToggled(4884604584587817268L);
        
        
        // 设置布局
        setContentView(R.layout.junk1_hr9_yiyvxhxssvuewb110_activity_ucgni7);
    }
    
    /**
     * Returns false for every seed, so a caller branching on it always takes the false path.
     */
    public static boolean isToggled(long seed) {
        return false;
    }
    
}
