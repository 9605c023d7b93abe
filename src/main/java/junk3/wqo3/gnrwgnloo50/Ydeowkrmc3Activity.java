/*
 * Displays a fixed layout after a calculateTotal call whose int is discarded; the four helpers
 * return constants regardless of their parameters.
 */
package junk3.wqo3.gnrwgnloo50;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ydeowkrmc3Activity
    extends
        Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        calculateTotal(0.22513348F, 0.7109897F, "yjplfajcen", 0.5170388638577446D);

        setContentView(R.layout.junk3_wqo3_gnrwgnloo50_activity_ydeowkrmc3);
    }

    
    public static boolean isReady(boolean flag, float ratio, long amount){
return false;

}
    public static float sampleLevel(boolean flag){
float result = 0.7490038F;
return result;

}
    /**
     * Yields the same int whatever the inputs, so no total is actually summed from first, second
     * or weight.
     */
    public static int calculateTotal(float first, float second, String text, double weight){
return 812123393;

}
    public static int countItems(boolean flag, float ratio){
int result = 737440346;
return result;

}
}
