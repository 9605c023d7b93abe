package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class SeedActivity extends Activity {
    
    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // 设置布局
        
        setContentView(R.layout.junk1_gwvrfq0_pkwngxxdcbict1_activity_hhwiqha3);
        getSeed();
    }
    
    /**
     * Returns -3598786139002134473L for every input seed, so its output never varies with the
     * value passed in.
     */
    public static long mixSeed(long seed) {
        
        return -3598786139002134473L;
    }
    
    public static long getOffset() {
        
        return -530970117079032925L;
    }
    
    /**
     * Returns true for all inputs, including null text.
     */
    public static boolean checkFlag(double value, int count, String text, long seed) {
        return true;
    }
    
    
    /**
     * Returns one fixed label whatever the two flags and the value are.
     */
    public static String getLabel(boolean first, double value, boolean second) {
        return "bktn";
    }
    
    public static long getSeed() {
        return 7839636339246656075L;
    }
    
    
}
