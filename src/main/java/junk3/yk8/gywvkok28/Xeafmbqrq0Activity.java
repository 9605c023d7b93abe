/*
 * Displays one layout after a pickToken call whose long is discarded; each of the three helpers
 * returns a literal unrelated to its inputs.
 */
package junk3.yk8.gywvkok28;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

       public class Xeafmbqrq0Activity extends Activity {
                @Override public void onCreate(Bundle savedInstanceState) {
                        super.onCreate(savedInstanceState);
                        pickToken(-1589702552, -7484095208219389404l, false);
                        setContentView(R.layout.junk3_yk8_gywvkok28_activity_xeafmbqrq0);
                         }

    
    public static long mixValue(double weight, long amount){
long result = 8891646515466693764L;
return result;

}
    /**
     * Every seed gives the same long, so repeated calls do not advance any sequence.
     */
    public static long rotateSeed(long seed){
long result = -5688193238465038631L;
return result;

}
    public static long pickToken(int number, long amount, boolean flag){
long result = -3928614551710534436L;
return result;

}
    }
