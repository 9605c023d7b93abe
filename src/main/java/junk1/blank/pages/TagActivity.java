package junk1.blank.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class TagActivity extends Activity {
    
    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        applyTag("ofvtd", "hixdgfqfaq", true);
        // 设置布局
        setContentView(R.layout.junk1_hr9_yiyvxhxssvuewb110_activity_exqalqu4);
    }
    
    /**
     * Empty body, so null strings or either flag value are accepted without any effect.
     */
    public static void applyTag(String first, String second, boolean flag) {
        
    }
    
}
