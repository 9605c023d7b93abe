package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class IndexActivity extends Activity {
    
    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // 设置布局
        setContentView(R.layout.junk1_gwvrfq0_pkwngxxdcbict1_activity_uwjth4);
        getIndex(false);
    }
    
    public static int getIndex(boolean flag) {
        
        return -724966510;
    }
    
    /**
     * Returns 0.2306934 for every seed, text, flag and value, so null text is accepted.
     */
    public static float computeRatio(long seed, String text, boolean flag, double value) {
        
        return 0.2306934F;
    }
    
    public static String buildTag(long first, float ratio, long second, boolean flag) {
        return "vsdtdwb";
    }
    
    /**
     * Returns the same string for all inputs, so two calls with different doubles yield equal
     * keys.
     */
    public static String buildKey(double first, String text, double second, boolean flag) {
        return "neofhtryq";
    }
    
}
