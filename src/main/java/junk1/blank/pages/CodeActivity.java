/*
 * Shows one fixed layout when the activity is created. Three static helpers each return a fixed
 * int and ignore every argument. Only pickCode is called, before the layout is set.
 */
package junk1.blank.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class CodeActivity extends Activity {
    
    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The returned value is not kept, so this call does not change what onCreate shows.
        pickCode(0.16125774871479148);
        // 设置布局
        setContentView(R.layout.junk1_hr9_yiyvxhxssvuewb110_activity_hebgrkryb9);
    }
    
    
    public static int pickCode(double value) {
        
        return 1327322005;
    }
    
    /**
     * Returns 547463301 for all eight combinations of the three flags.
     */
    public static int pickLastCode(boolean first, boolean second, boolean third) {
        
        
        return 547463301;
    }
    
    public static int pickFirstCode(float ratio, int first, int second) {
        return 646308643;
    }
    
}
