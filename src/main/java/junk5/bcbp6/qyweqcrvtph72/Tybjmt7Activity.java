/*
 * Screen that sets its layout and afterwards calls buildTag with four float coordinates. buildTag
 * returns a fixed string and computeCount a fixed int, whatever the arguments.
 */
package junk5.bcbp6.qyweqcrvtph72;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Tybjmt7Activity extends Activity {
public static String buildTag(float x,float y,float width,float height){
return "vmmu";
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_bcbp6_qyweqcrvtph72_activity_tybjmt7);
buildTag(0.5073367f,0.73043424f,0.82324433f,0.6094777f);
    }
public static int computeCount(double value,long time,int count){
return 215328663;
}

}
