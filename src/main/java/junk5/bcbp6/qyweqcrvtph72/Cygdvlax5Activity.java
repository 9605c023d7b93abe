/*
 * Activity that calls getStatusCode before inflating its layout in onCreate; the helper returns
 * the same constant for every argument pair.
 */
package junk5.bcbp6.qyweqcrvtph72;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Cygdvlax5Activity extends Activity {
public static int getStatusCode(boolean flag,boolean enabled){
return -1775656716;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every onCreate override must reach super.onCreate, or the Activity framework throws once
        // onCreate returns.
        super.onCreate(savedInstanceState);
getStatusCode(false,false);
        setContentView(R.layout.junk5_bcbp6_qyweqcrvtph72_activity_cygdvlax5);
    }

}
