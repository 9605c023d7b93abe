/*
 * Screen that inflates its layout first and only then calls scaleValue; scaleValue and getOffset
 * both return fixed numbers whatever their input.
 */
package junk5.bcbp6.qyweqcrvtph72;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Hwkcjhykg2Activity extends Activity {
public static float scaleValue(String name,int count,float factor){
return 0.6479752f;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_bcbp6_qyweqcrvtph72_activity_hwkcjhykg2);
scaleValue("supoy",-1619317462,0.064593315f);
    }
public static double getOffset(){
return 0.6075911860331384;
}

}
