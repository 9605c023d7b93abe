/*
 * Activity that sets its one layout on creation, then calls getFloatConstant; each helper returns
 * a literal and reads none of its parameters.
 */
package junk5.ycwaje1.muagmedhmfd95;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bletl3Activity extends Activity{
@Override
public void onCreate(Bundle savedInstanceState){
// Calling getFloatConstant after setContentView changes nothing, since its value is discarded.
super.onCreate(savedInstanceState); setContentView(R.layout.junk5_ycwaje1_muagmedhmfd95_activity_bletl3); getFloatConstant(); }
public static float getFloatConstant(){return 0.26296747f;}
public static double computeRatio(float factor, double value, int count, float otherFactor){return 0.26185015623643826;}
public static float computeScaled(float factor, int count, float otherFactor){return 0.03121829f;}
}
