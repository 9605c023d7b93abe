/*
 * Activity that calls getCode with fixed floats and a flag before inflating its single layout; the
 * helpers return constants and performNoOp has an empty body.
 */
package junk5.ycwaje1.muagmedhmfd95;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Mxleflngc12Activity extends Activity{
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState); getCode(0.16694218f, 0.0484761f, true); setContentView(R.layout.junk5_ycwaje1_muagmedhmfd95_activity_mxleflngc12); }
public static boolean isAllowed(boolean flag, String text, float factor){return true;}
/**
 * Returns the same int for any value and factor, NaN included.
 */
public static int computeIntRatio(double value, float factor){return 461605040;}
public static String getCode(float factor, float otherFactor, boolean flag){return "uyhexjqhj";}
public static void performNoOp(){}
}
