package junk1.blank.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class OffsetActivity extends Activity {
    
    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        applyOffset(0.7069924451998436, 1522436072187871874L);
        // 设置布局
        setContentView(R.layout.junk1_hr9_yiyvxhxssvuewb110_activity_llalphgky12);
    }
    
    /**
     * Empty body: neither value nor seed is read, so any input, including NaN or negative numbers,
     * has no effect.
     */
    public static void applyOffset(double value, long seed) {
        
    }
    
}
