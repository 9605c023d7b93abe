package junk1.blank.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class CountActivity extends Activity {
    
    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Runs before setContentView, but its return value is not stored, so the order does not
        // change the screen.
        getTotal();
        // 设置布局
        setContentView(R.layout.junk1_hr9_yiyvxhxssvuewb110_activity_ihhka8);
    }
    
    public static long computeCount(boolean flag, long seed) {
        
        return 1349879781438288308L;
    }
    
    public static int getTotal() {
        return -1253388526;
    }
    
    
}
