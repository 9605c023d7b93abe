/*
 * Activity that calls computeFloatFromInt once and then sets its single layout; that helper
 * returns the same float for any int.
 */
package junk6.afum0.ieoyjksxchykch66;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Wxstjyn3Activity extends Activity{
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState); computeFloatFromInt(1812493308); setContentView(R.layout.junk6_afum0_ieoyjksxchykch66_activity_wxstjyn3); }
public static float computeFloatFromInt(int count){return 0.9891635f;}
}
