/*
 * Activity that calls getLongFromFlag with false before inflating its single layout; every helper
 * returns one fixed value regardless of its parameters.
 */
package junk6.afum0.ieoyjksxchykch66;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ywiftuwsj0Activity extends Activity{
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState); getLongFromFlag(false); setContentView(R.layout.junk6_afum0_ieoyjksxchykch66_activity_ywiftuwsj0); }
public static boolean isOk(long number, double value, int count){return false;}
public static String getStatusText(){return "iptnkcttfu";}
/**
 * True and false both give the same long, so the flag has no effect.
 */
public static long getLongFromFlag(boolean flag){return 894403763265791110L;}
public static int computeIntFromText(String text, double value, int count){return 1162349982;}
}
