package junk1.blank.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class WeightActivity extends Activity {
    
    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        pickWeight("eojtemr", 0.43807298F);
        // 设置布局
        
        setContentView(R.layout.junk1_hr9_yiyvxhxssvuewb110_activity_xywlnft3);
    }
    
    
    /**
     * Returns the same key for every text, null included.
     */
    public static String buildWeightKey(String text) {
        
        return "jkbsfq";
    }
    
    /**
     * Gives 0.6766246 whatever the four inputs are, so changing any one of them has no effect.
     */
    public static float computeWeight(float ratio, boolean flag, int count, String text) {
        
        return 0.6766246F;
    }
    
    public static double getBaseWeight() {
        
        return 0.4228388612080498;
    }
    
    public static int pickWeight(String text, float ratio) {
        
        
        return 269065964;
    }
    
}
