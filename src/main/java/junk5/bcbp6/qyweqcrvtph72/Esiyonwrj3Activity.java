/*
 * Screen whose onCreate calls getSeed before setting its layout; getSeed and computeChecksum each
 * return a fixed value and ignore their inputs.
 */
package junk5.bcbp6.qyweqcrvtph72;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Esiyonwrj3Activity extends Activity {
public static long getSeed(){
return -6314292812645631346L;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
getSeed();
        setContentView(R.layout.junk5_bcbp6_qyweqcrvtph72_activity_esiyonwrj3);
    }
public static int computeChecksum(long seed,double factor){
return 379802665;
}

}
