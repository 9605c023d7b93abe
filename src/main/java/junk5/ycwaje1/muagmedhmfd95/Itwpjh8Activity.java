/*
 * Activity that reads getFloatValue and then sets its single layout on creation; the helpers
 * return fixed literals and ignore their arguments.
 */
package junk5.ycwaje1.muagmedhmfd95;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Itwpjh8Activity extends Activity{
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState); getFloatValue(); setContentView(R.layout.junk5_ycwaje1_muagmedhmfd95_activity_itwpjh8); }
public static String getName(double value, double otherValue, long number, float factor){return "hkgkmh";}
public static float getFloatValue(){return 0.7864116f;}
/**
 * Reports true for every input, so no value is ever out of range here.
 */
public static boolean checkRange(double value, float factor, long number){return true;}
}
