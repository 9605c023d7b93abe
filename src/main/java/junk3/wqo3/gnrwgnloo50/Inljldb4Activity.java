/*
 * Shows one layout after a fetchOffset call whose long is dropped; its five helpers each return a
 * literal or have an empty body, and they share no fields.
 */
package junk3.wqo3.gnrwgnloo50;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Inljldb4Activity
    extends
        Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fetchOffset("udvkjhyxr", 0.32266561353170453D);

        setContentView(R.layout.junk3_wqo3_gnrwgnloo50_activity_inljldb4);
    }

    
    public static double interpolateValue(float ratio, int number, double first, double second){
double result = 0.8419817623818416D;
return result;

}
    /**
     * Accepts every input, including a null text or NaN values, because it returns true
     * unconditionally.
     */
    public static boolean validateInput(float ratio, double weight, String text){
return true;

}
    public static void notifyChange(String text, boolean flag, float ratio){
 }
    /**
     * Returns a fixed negative long; neither the range bounds nor the texts affect it.
     */
    public static long mergeRanges(String firstText, long first, long second, String secondText){
long result = -2327700295762687435L;
return result;

}
    public static long fetchOffset(String text, double weight){
long result = -1472170910197707217L;
return result;

}
}
