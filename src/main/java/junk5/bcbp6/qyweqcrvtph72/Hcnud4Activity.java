/*
 * Activity that calls computeScore on creation and then inflates its own layout; all three static
 * helpers return constants.
 */
package junk5.bcbp6.qyweqcrvtph72;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Hcnud4Activity extends Activity {
public static int computeHash(float value,double factor,int count){
return 358235022;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
computeScore(false,0.35549784f,false,5984797883693689600L);
        setContentView(R.layout.junk5_bcbp6_qyweqcrvtph72_activity_hcnud4);
    }
public static double computeWeight(String name,long time,int count){
return 0.8448520604316658;
}
/**
 * Returns the same double for any flag, value, enabled state or time, so onCreate gets the same
 * result on every launch.
 */
public static double computeScore(boolean flag,float value,boolean enabled,long time){
return 0.3855556637229407;
}

}
