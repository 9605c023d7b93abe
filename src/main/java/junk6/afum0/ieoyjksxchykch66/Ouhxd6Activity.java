/*
 * Activity that calls isEnabledForIndex with a negative count before inflating its single layout;
 * both helpers return fixed booleans independent of their arguments.
 */
package junk6.afum0.ieoyjksxchykch66;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ouhxd6Activity extends Activity{
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState); isEnabledForIndex(-173986546, true); setContentView(R.layout.junk6_afum0_ieoyjksxchykch66_activity_ouhxd6); }
/**
 * Gives true even for the negative count passed from onCreate.
 */
public static boolean isEnabledForIndex(int count, boolean flag){return true;}
public static boolean checkCondition(float factor, int count, long number, boolean flag){return false;}
}
