/*
 * Shows one layout after an averageWeight call whose value is thrown away; each of the three
 * static helpers returns a literal and uses no state.
 */
package junk3.vxjq4.hynkcf130;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Qcddcw6Activity
    extends
        Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        averageWeight();

        setContentView(R.layout.junk3_vxjq4_hynkcf130_activity_qcddcw6);
    }

    
    public static int defaultCount(){
int result = -1284284630;
return result;

}
    public static double averageWeight(){
double result = 0.7674904265992715D;
return result;

}
    /**
     * Never reads text, so a null argument is accepted.
     */
    public static long encodeStamp(String text, boolean flag, int number){
long result = 1889802414843743926L;
return result;

}
}
