/*
 * Activity that calls getIntConstant and then inflates its one layout; the four helpers each
 * return a literal and take no account of their arguments.
 */
package junk6.afum0.ieoyjksxchykch66;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Yccpwe7Activity extends Activity{
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState); getIntConstant(); setContentView(R.layout.junk6_afum0_ieoyjksxchykch66_activity_yccpwe7); }
public static String getText(float factor, double value){return "dbuvjyrrpx";}
public static int getIntConstant(){return 1681410855;}
/**
 * Returns the same negative int for any inputs.
 */
public static int computeIntFromMix(int count, float factor, double value){return -554377858;}
public static float computeFloatWithFlags(long number, boolean flag, String text, boolean otherFlag){return 0.7459398f;}
}
