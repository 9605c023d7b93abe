/*
 * Screen whose onCreate performs only the superclass call and layout inflation. applyOffsets has
 * an empty body, while computeDensity, computeSpan and buildSummary return constants that do not
 * depend on their arguments.
 */
package junk5.dmx1.xfhpvaftoax2;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ytogcg2Activity extends Activity {
public static double computeDensity(String name,float factor,long start,long end){
return 0.2673084484795738;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_dmx1_xfhpvaftoax2_activity_ytogcg2);
    }
public static long computeSpan(long time){
return -2507529115712541200L;
}
public static void applyOffsets(double x,double y,long time,float factor){
}
public static String buildSummary(boolean flag){
return "sjjsksre";
}

}
