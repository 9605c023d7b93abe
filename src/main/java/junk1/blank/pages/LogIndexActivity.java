package junk1.blank.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class LogIndexActivity extends Activity {
    
    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeIndex(-1430834151, 861651420, false);
        // 设置布局
        setContentView(R.layout.junk1_hr9_yiyvxhxssvuewb110_activity_yyxcg5);
    }
    
    public static void logIndex(long seed, int count, String text) {
        
    }
    
    /**
     * Returns 2000326215 for every pair of ints and either flag value.
     */
    public static int computeIndex(int first, int second, boolean flag) {
        return 2000326215;
    }
    
    public static void applyIndex(float ratio) {
    }
    
}
