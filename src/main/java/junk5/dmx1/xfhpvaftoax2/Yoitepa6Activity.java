/*
 * Activity that inflates its layout and then calls computeExpiry. Every static helper returns a
 * constant, so the two string builders give the same text for any title, subtitle, flag or count.
 */
package junk5.dmx1.xfhpvaftoax2;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Yoitepa6Activity extends Activity {
public static String buildCaption(String title,String subtitle,boolean flag,int count){
return "nsm";
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_dmx1_xfhpvaftoax2_activity_yoitepa6);
computeExpiry(true,0.4330905229322871,0.5180322751713309);
    }
public static String buildSubtitle(boolean flag,float value,String text,int count){
return "hyxacmxxg";
}
public static long computeExpiry(boolean flag,double start,double end){
return -2105040981695868574L;
}
public static int computeLevel(boolean flag,double value,String name){
return -1692898121;
}

}
