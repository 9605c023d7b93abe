/*
 * Activity that calls computeLongWithFlag once and then inflates its only layout; that helper
 * returns one fixed long whatever number or flag it is given.
 */
package junk5.ycwaje1.muagmedhmfd95;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Nypsyvp10Activity extends Activity{
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState); computeLongWithFlag(-7513803619110378164L, true); setContentView(R.layout.junk5_ycwaje1_muagmedhmfd95_activity_nypsyvp10); }
public static long computeLongWithFlag(long number, boolean flag){return 5848246512946764332L;}
}
