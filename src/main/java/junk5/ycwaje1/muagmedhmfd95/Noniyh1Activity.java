/*
 * Activity that calls an empty method and then sets its one layout on creation; the two long
 * helpers return literals regardless of input.
 */
package junk5.ycwaje1.muagmedhmfd95;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Noniyh1Activity extends Activity{
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState); performNoOpAction(); setContentView(R.layout.junk5_ycwaje1_muagmedhmfd95_activity_noniyh1); }
/**
 * Every count gives the same result.
 */
public static long computeLongFromInt(int count){return -1941016720190054076L;}
public static long getLongValue(){return 4918270813600874522L;}
public static void performNoOpAction(){}
}
