package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class ParamsActivity extends Activity {
    
    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        mixValues(0.05714313550451622, 0.1058105393886003);
        // 设置布局
        setContentView(R.layout.junk1_gwvrfq0_pkwngxxdcbict1_activity_ifwkerf0);
    }
    
    public static void applyParams(boolean flag, int count, double value) {
        
    }
    
    /**
     * Takes two doubles but returns 3880314995116601008L for every pair, NaN included, so nothing
     * is mixed from the inputs.
     */
    public static long mixValues(double first, double second) {
        
        return 3880314995116601008L;
    }
    
    public static long getBase() {
        
        return -3896709124482465684L;
    }
    
    
}
