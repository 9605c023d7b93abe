/*
 * Activity whose onCreate does nothing beyond the superclass call and layout inflation. Of its
 * static helpers, recordEvent has an empty body and the others each return a constant.
 */
package junk5.dmx1.xfhpvaftoax2;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Aucyoq0Activity extends Activity {
public static long computeToken(long seed,float factor,double value,int count){
return -2773417321321951765L;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_dmx1_xfhpvaftoax2_activity_aucyoq0);
    }
public static String buildName(boolean flag,float value){
return "jrlkojl";
}
public static void recordEvent(String name,boolean flag,long start,long end){
}
public static long computeOffset(double value){
return 1764051366864362645L;
}

}
