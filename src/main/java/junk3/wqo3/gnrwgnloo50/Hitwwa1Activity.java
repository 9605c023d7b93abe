/*
 * Displays a fixed layout after a checkAccess call whose answer the screen ignores; its four
 * static helpers either do nothing or return constants.
 */
package junk3.wqo3.gnrwgnloo50;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

              public class Hitwwa1Activity extends Activity {
                     @Override public void onCreate(Bundle savedInstanceState) {
                            super.onCreate(savedInstanceState);
                             checkAccess(-998456593, "tfia");
                            setContentView(R.layout.junk3_wqo3_gnrwgnloo50_activity_hitwwa1);
                                }

    
    public static void applyLimit(long amount, boolean flag){
 }
    /**
     * Returns false for any number and text, so a caller that gated on it would always be refused.
     */
    public static boolean checkAccess(int number, String text){
boolean result = false;
return result;

}
    public static long readDeadline(String text){
long result = -8492446859522402354L;
return result;

}
    public static double computeWeight(int number, String text){
double result = 0.5619383606540415D;
return result;

}
}
