/*
 * Activity that calls checkIntLong with fixed numbers and then sets its only layout; both helpers
 * return literals whatever they receive.
 */
package junk6.afum0.ieoyjksxchykch66;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Twwpm4Activity extends Activity{
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState); checkIntLong(1584413759, 724544984313091115L); setContentView(R.layout.junk6_afum0_ieoyjksxchykch66_activity_twwpm4); }
public static float getFloatConstant(){return 0.80460083f;}
/**
 * Returns false for every pair.
 */
public static boolean checkIntLong(int count, long number){return false;}
}
