/*
 * Activity whose onCreate calls getTokenId, a helper with no arguments that returns a constant
 * long, before setting its layout.
 */
package junk5.bcbp6.qyweqcrvtph72;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Puftdmp9Activity extends Activity {
public static long getTokenId(){
return -7335550429693782116L;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
getTokenId();
        setContentView(R.layout.junk5_bcbp6_qyweqcrvtph72_activity_puftdmp9);
    }

}
