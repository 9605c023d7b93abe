package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class PickActivity extends Activity {
    
    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getWeight(false);
        // 设置布局
        setContentView(R.layout.junk1_gwvrfq0_pkwngxxdcbict1_activity_xaoclown1);
        
    }
    
    /**
     * Returns 709653976 for every ratio, text and count, so null text is accepted.
     */
    public static int pickIndex(float ratio, String text, int count) {
        
        return 709653976;
    }
    
    public static void adjust(float ratio, long seed, int count) {
        
    }
    
    public static int pickCode(int count, String text, double value) {
        
        return 1118899695;
    }
    
    /**
     * Returns 0.8742536 whether flag is true or false.
     */
    public static float getWeight(boolean flag) {
        
        return 0.8742536F;
    }
    
}
