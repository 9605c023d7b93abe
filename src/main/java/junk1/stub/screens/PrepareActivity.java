package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class PrepareActivity extends Activity {
    
    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // 设置布局
        
        setContentView(R.layout.junk1_gwvrfq0_pkwngxxdcbict1_activity_nunudp2);
        prepare();
    }
    public static void prepare() {
    }
    
    /**
     * Returns the same large positive long for both flag values, so the flag cannot select a
     * different count.
     */
    public static long getCount(boolean flag) {
        
        return 9108269582618325429L;
    }
    
    
}
