/*
 * Shows a single screen built from its own layout resource. During creation it also calls getCode,
 * whose fixed return value plays no part in the screen. The remaining static helpers return
 * constants whatever their arguments.
 */
package junk5.bcbp6.qyweqcrvtph72;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Cgvckeeh1Activity extends Activity {
public static int getCode(boolean flag){
return -1393497998;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_bcbp6_qyweqcrvtph72_activity_cgvckeeh1);
getCode(true);
    }
public static long computeTimestamp(boolean flag,String name,float factor){
return -6472073945487522051L;
}
public static boolean isWithinLimit(int limit,double value){
return false;
}
public static boolean isActive(float scale,double value,long time,double threshold){
return false;
}
public static double computeRatio(int start,double ratio,int end){
return 0.44334396511293317;
}

}
