/*
 * Activity that calls computeLong with fixed arguments, then inflates its single layout; the three
 * static helpers return constants no matter what they receive.
 */
package junk5.ycwaje1.muagmedhmfd95;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Eppyxwp5Activity extends Activity{
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState); computeLong(0.53607476f, false, "sbvqly"); setContentView(R.layout.junk5_ycwaje1_muagmedhmfd95_activity_eppyxwp5); }
/**
 * Returns the same long for any factor, flag or text, a null text included, since none of them is
 * read.
 */
public static long computeLong(float factor, boolean flag, String text){return -6001478134187387210L;}
public static boolean isFlagSet(int count, double value){return false;}
public static double computeDoubleScaled(double value){return 0.9351219969673967;}
}
