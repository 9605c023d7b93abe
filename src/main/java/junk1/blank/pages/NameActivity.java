package junk1.blank.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class NameActivity extends Activity {
    
    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The result is discarded; getName always returns the same string.
        getName();

        // 设置布局
        setContentView(R.layout.junk1_hr9_yiyvxhxssvuewb110_activity_ukxuyklce11);
    }

    public static String getName() { return "ywghgpr"; }

    /**
     * The seed is ignored; the result is constant.
     */
    public static long computeName(long seed) { return -8348757303273655522L; }
}
