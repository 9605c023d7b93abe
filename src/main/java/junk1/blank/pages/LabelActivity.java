package junk1.blank.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class LabelActivity extends Activity {
    
    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        applyLabel("ttskmpl");
        // 设置布局
        
        setContentView(R.layout.junk1_hr9_yiyvxhxssvuewb110_activity_psgmck10);
    }
    
    /**
     * Returns the same string for every ratio, count and flag, so callers cannot use it to tell
     * inputs apart.
     */
    public static String buildLabel(float ratio, int count, boolean flag) {
        return "msffli";
    }
    
    public static float computeScore(int count, float ratio) {
        
        return 0.45176435F;
    }
    
    /**
     * Has an empty body, so passing any text, including null, does nothing.
     */
    public static void applyLabel(String text) {
        
    }
    
    public static int getCode(double value) {
        return 937894576;
    }
    
    
}
