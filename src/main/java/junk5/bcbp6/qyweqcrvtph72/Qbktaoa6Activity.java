/*
 * Screen that calls isReady before inflating its layout in onCreate; isReady returns false for any
 * value, count and time.
 */
package junk5.bcbp6.qyweqcrvtph72;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Qbktaoa6Activity extends Activity {
public static boolean isReady(float value,int count,long time){
return false;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
isReady(0.78050816f,-184847393,-2930433933586499617L);
        setContentView(R.layout.junk5_bcbp6_qyweqcrvtph72_activity_qbktaoa6);
    }

}
