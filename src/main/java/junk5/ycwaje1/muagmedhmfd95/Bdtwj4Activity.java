/*
 * Activity that inflates one fixed layout on creation after a call to computeDouble; every static
 * helper returns a hard-coded value whatever it is passed.
 */
package junk5.ycwaje1.muagmedhmfd95;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bdtwj4Activity extends Activity{
@Override
public void onCreate(Bundle savedInstanceState){
// The computeDouble result is dropped, so the call leaves the screen unchanged.
super.onCreate(savedInstanceState); computeDouble(0.4060934121381585, -656826451, 0.333315f, -356307113); setContentView(R.layout.junk5_ycwaje1_muagmedhmfd95_activity_bdtwj4); }
public static double computeDouble(double value, int count, float factor, int otherCount){return 0.42332079167146386;}
public static int computeInt(boolean flag, float factor, boolean otherFlag, boolean lastFlag){return 1323911631;}
public static boolean isEnabled(){return true;}
}
