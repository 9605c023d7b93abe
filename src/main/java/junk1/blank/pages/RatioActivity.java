package junk1.blank.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class RatioActivity extends Activity {
    
    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        pickRatio(0.18217589943561907, 0.2828924F);
        // 设置布局
        setContentView(R.layout.junk1_hr9_yiyvxhxssvuewb110_activity_ekwaucj0);
    }
    
    /**
     * Ignores both arguments and returns 222005131, so NaN or out-of-range ratios give the same
     * answer.
     */
    public static int pickRatio(double value, float ratio) {
        
        return 222005131;
    }
    
    
}
