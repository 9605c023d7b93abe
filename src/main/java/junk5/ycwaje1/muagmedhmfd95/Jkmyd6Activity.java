/*
 * Activity that calls computeFloat with literal floats and strings before inflating its one
 * layout; all three helpers return constants independent of their arguments.
 */
package junk5.ycwaje1.muagmedhmfd95;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Jkmyd6Activity extends Activity{
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState); computeFloat(0.24146533f, "ggqrghg", 0.062511325f, "fkejbsfk"); setContentView(R.layout.junk5_ycwaje1_muagmedhmfd95_activity_jkmyd6); }
public static boolean isReady(){return true;}
public static float computeFloat(float factor, String text, float otherFactor, String otherText){return 0.6136203f;}
/**
 * Any count, zero or negative included, yields the same double.
 */
public static double computeDoubleFromInt(int count){return 0.39133170332525335;}
}
