/*
 * Activity that sets its one layout and then calls isActive; the four boolean helpers return fixed
 * results that never depend on their parameters.
 */
package junk5.ycwaje1.muagmedhmfd95;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Voqegnsip2Activity extends Activity{
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState); setContentView(R.layout.junk5_ycwaje1_muagmedhmfd95_activity_voqegnsip2); isActive(); }
public static boolean isInRange(double value, int count){return true;}
public static boolean isEqualPair(int count, int otherCount){return true;}
/**
 * Always false, whatever the value or flag.
 */
public static boolean isBelowThreshold(double value, boolean flag){return false;}
public static boolean isActive(){return true;}
}
