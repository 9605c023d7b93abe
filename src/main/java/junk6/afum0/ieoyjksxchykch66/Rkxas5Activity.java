/*
 * Activity that calls computeLongFromTexts with two literal strings, then inflates its one layout;
 * each helper returns a fixed value and performLog has an empty body.
 */
package junk6.afum0.ieoyjksxchykch66;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Rkxas5Activity extends Activity{
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState); computeLongFromTexts("musunmqxpa", "bywq"); setContentView(R.layout.junk6_afum0_ieoyjksxchykch66_activity_rkxas5); }
public static double computeDoubleMix(double value, int count, long number){return 0.4853291598782199;}
/**
 * Nothing is written anywhere, and the text and factor are ignored.
 */
public static void performLog(String text, float factor){}
public static String getTitle(int count, float factor){return "jdwbbtbbug";}
public static long computeLongFromTexts(String text, String otherText){return 7822550804317596540L;}
}
