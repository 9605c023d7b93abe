/*
 * Screen that calls isEnabled before inflating its layout. isEnabled answers false for every time
 * and pair of ints, and computeDelay returns one fixed long.
 */
package junk5.bcbp6.qyweqcrvtph72;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Pssbfv0Activity extends Activity {
public static boolean isEnabled(long time,int first,int second){
return false;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
isEnabled(798192225805599735L,-1806028580,-1481022931);
        setContentView(R.layout.junk5_bcbp6_qyweqcrvtph72_activity_pssbfv0);
    }
public static long computeDelay(double factor,long start,long end){
return 5073758875036895740L;
}

}
