/*
 * Activity that inflates one fixed layout on creation; its static helpers ignore their arguments
 * and return literals.
 */
package junk5.ycwaje1.muagmedhmfd95;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ailxf11Activity extends Activity{
@Override
public void onCreate(Bundle savedInstanceState){
// noOp has an empty body, so calling it before setContentView has no effect on what is shown.
super.onCreate(savedInstanceState); noOp(); setContentView(R.layout.junk5_ycwaje1_muagmedhmfd95_activity_ailxf11); }
public static long getLongConstant(){return 3129303273720975193L;}
public static float scaleFloat(double value){return 0.99975824f;}
public static String getLabel(double value){return "wagbnwr";}
public static void noOp(){}
}
