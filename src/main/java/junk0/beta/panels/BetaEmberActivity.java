/*
 * Activity that calls buildHeader with fixed values, discards the returned string, then inflates
 * its layout. buildHeader returns a literal that contains none of its four arguments, and
 * getPrefix, computeToken and isActive also return constants.
 */
package junk0.beta.panels;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class BetaEmberActivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        buildHeader(-9212706356494329828L, "cdoambx", 173011203, "qlnph");
        setContentView(R.layout.junk0_upxhm6_huvjoelqs29_activity_tsytxaa4);
    }
    
    public static String getPrefix() {
        return "pkcg";
    }
    
    public static long computeToken(String item, boolean item2) {
        return 6555478479060802747L;
    }
    
    public static String buildHeader(long item, String item2, int item3, String item4) {
        return "myj";
    }
    
    public static boolean isActive() {
        return false;
    }
    
}
