package junk1.blank.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class ThresholdActivity extends Activity {
    
    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        applyThreshold(0.2017281944729974);
        // 设置布局
        setContentView(R.layout.junk1_hr9_yiyvxhxssvuewb110_activity_ebhmd1);
    }
    
    /**
     * Empty body, so any value, including NaN or a negative number, leaves all state unchanged.
     */
    public static void applyThreshold(double value) {
        
    }
    
}
