/*
 * Activity that calls reset, an empty method, and then inflates its layout. The other static
 * helpers return constants, and no fields carry state between calls.
 */
package junk5.dmx1.xfhpvaftoax2;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ubcfkybe5Activity extends Activity {
public static int computeKey(boolean flag,double value,String name,float factor){
return -874694781;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
reset();
        setContentView(R.layout.junk5_dmx1_xfhpvaftoax2_activity_ubcfkybe5);
    }
public static float getMargin(){
return 0.9229534f;
}
public static void reset(){
}
public static double getThreshold(){
return 0.2065131628251714;
}
public static int computePriority(float value){
return 1911277266;
}

}
