/*
 * Activity that inflates its single layout and then calls computeFloatMix; the four static helpers
 * ignore their arguments and return constant values.
 */
package junk5.ycwaje1.muagmedhmfd95;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Pgdtd9Activity extends Activity{
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState); setContentView(R.layout.junk5_ycwaje1_muagmedhmfd95_activity_pgdtd9); computeFloatMix(0.48328097416162064, 0.13779819f, "gpd", 0.10412496f); }
public static float computeFloatMix(double value, float factor, String text, float otherFactor){return 0.97539645f;}
public static float getFloatBase(){return 0.60606396f;}
/**
 * Returns true even for zero, negative or NaN factors, since factor is never examined.
 */
public static boolean isPositive(float factor){return true;}
public static String getLabelText(long number, int count, long otherNumber){return "srru";}
}
