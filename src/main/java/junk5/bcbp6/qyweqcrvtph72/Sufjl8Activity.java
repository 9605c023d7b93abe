/*
 * Activity that inflates its layout and then calls buildLabel. buildLabel returns a fixed string,
 * and computeFactor, getRate and computeIndex each return a constant whatever they are passed.
 */
package junk5.bcbp6.qyweqcrvtph72;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Sufjl8Activity extends Activity {
public static String buildLabel(float value,int count){
return "fuluqasau";
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_bcbp6_qyweqcrvtph72_activity_sufjl8);
buildLabel(0.65214336f,-1685865847);
    }
public static float computeFactor(double value){
return 0.5572583f;
}
public static double getRate(){
return 0.24398810260640857;
}
public static int computeIndex(int index,long time){
return -1401972127;
}

}
