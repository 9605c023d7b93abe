/*
 * Activity that calls performAction, whose body is empty, before inflating its single layout; the
 * seed, offset and text helpers each return one hard-coded value.
 */
package junk5.ycwaje1.muagmedhmfd95;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Nqchlor7Activity extends Activity{
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState); performAction(false, "yvk"); setContentView(R.layout.junk5_ycwaje1_muagmedhmfd95_activity_nqchlor7); }
public static long getLongSeed(){return 4715756247588600751L;}
public static float getFloatSeed(){return 0.6921086f;}
/**
 * Neither number nor text is read, so a null text causes no exception.
 */
public static double computeDoubleFromText(long number, String text){return 0.6033864303969905;}
public static long getLongOffset(){return -4629726553036706123L;}
public static void performAction(boolean flag, String text){}
}
