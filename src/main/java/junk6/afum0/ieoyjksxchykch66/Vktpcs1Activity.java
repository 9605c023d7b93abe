/*
 * Activity that calls getCodeString with a literal factor and flag before inflating its single
 * layout; all five helpers return constants and read none of their parameters.
 */
package junk6.afum0.ieoyjksxchykch66;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Vktpcs1Activity extends Activity{
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState); getCodeString(0.8976442f, false); setContentView(R.layout.junk6_afum0_ieoyjksxchykch66_activity_vktpcs1); }
public static String getCodeString(float factor, boolean flag){return "cwntjpqngk";}
/**
 * Reports true for any text, including null or empty, and for any flag, factor or number.
 */
public static boolean isMatch(String text, boolean flag, float factor, long number){return true;}
public static float computeFloatFromText(double value, String text){return 0.0971297f;}
public static boolean isDisabled(){return false;}
public static int computeIntMix(String text, long number, float factor, double value){return 2017542683;}
}
