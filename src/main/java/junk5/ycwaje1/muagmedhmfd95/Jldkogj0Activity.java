/*
 * Activity that sets its one layout on creation and then calls computeDoubleFromFloat; the five
 * static helpers compute nothing from their parameters, and each returns a fixed literal.
 */
package junk5.ycwaje1.muagmedhmfd95;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Jldkogj0Activity extends Activity{
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState); setContentView(R.layout.junk5_ycwaje1_muagmedhmfd95_activity_jldkogj0); computeDoubleFromFloat(0.8756352f, 1078209828730051557L); }
/**
 * Returns true for every combination of flags and number.
 */
public static boolean isValid(boolean flag, boolean otherFlag, long number){return true;}
public static String describe(boolean flag, double value, double otherValue, long number){return "fsmpjxqj";}
/**
 * Ignores text, so a null or empty string gives the same negative long.
 */
public static long computeLongFromText(String text, int count, long number, float factor){return -4768918686672226891L;}
public static double computeDoubleFromFloat(float factor, long number){return 0.362547227235839;}
public static float computeFloatFromLong(long number, String text, boolean flag, float factor){return 0.35255903f;}
}
