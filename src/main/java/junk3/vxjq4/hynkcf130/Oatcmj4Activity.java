/*
 * Displays a fixed layout after a bounds check whose answer is ignored; both static checks return
 * a fixed boolean.
 */
package junk3.vxjq4.hynkcf130;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

    public class Oatcmj4Activity extends Activity {
                 @Override public void onCreate(Bundle savedInstanceState) {
                        super.onCreate(savedInstanceState);
                        isWithinBounds(0.40818583519780416D);
                         setContentView(R.layout.junk3_vxjq4_hynkcf130_activity_oatcmj4);
                  }
    
    /**
     * Reports true for every weight, including NaN and infinite values.
     */
    public static boolean isWithinBounds(double weight){
boolean result = true;
return result;

}
    /**
     * Returns false for any input, including a null text, since it reads none of its arguments.
     */
    public static boolean matchesPattern(int first, double weight, int second, String text){
boolean result = false;
return result;

}}
