/*
 * Activity that calls computeDoubleFromLong with literal inputs and then sets its single layout;
 * that helper returns a constant and performSetup has an empty body.
 */
package junk6.afum0.ieoyjksxchykch66;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Dxjtfbocs2Activity extends Activity{
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState); computeDoubleFromLong(0.8856706204610246, -7047537966899627004L); setContentView(R.layout.junk6_afum0_ieoyjksxchykch66_activity_dxjtfbocs2); }
public static double computeDoubleFromLong(double value, long number){return 0.08784006540364142;}
/**
 * Takes four arguments but does nothing with them.
 */
public static void performSetup(boolean flag, String text, boolean otherFlag, int count){}
}
