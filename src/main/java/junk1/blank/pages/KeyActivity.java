package junk1.blank.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class KeyActivity extends Activity {
    
    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeKey("sdd", 0.9144082F);
        // 设置布局
        
        setContentView(R.layout.junk1_hr9_yiyvxhxssvuewb110_activity_agxkybugn2);
    }
    
    public static int computeKey(String text, float ratio) {
        
        return -1953370100;
    }
    
    /**
     * Always false, whatever flag and the two doubles hold.
     */
    public static boolean isReady(boolean flag, double first, double second) {
        return false;
    }
    
    
}
