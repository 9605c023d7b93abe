/*
 * Sets a fixed layout after a tryAcquire call whose answer is ignored; the helpers return literals
 * or have empty bodies, and nothing is held or released.
 */
package junk3.yk8.gywvkok28;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

           public class Ssrvtt8Activity extends Activity {
                      @Override public void onCreate(Bundle savedInstanceState) {
                         super.onCreate(savedInstanceState);
                      tryAcquire(1290711602, false, -1922048352);
                         setContentView(R.layout.junk3_yk8_gywvkok28_activity_ssrvtt8);
                            }

    
    public static void flushBuffer(boolean flag, double weight){
 }
    /**
     * Always succeeds, since it returns true without reading its arguments.
     */
    public static boolean tryAcquire(int first, boolean flag, int second){
boolean result = true;
return result;

}
    public static String buildKey(long amount, String firstText, String secondText, float ratio){
String result = "ihsl";
return result;

}
    /**
     * Returns false for every ratio, flag, text and amount.
     */
    public static boolean checkExpiry(float ratio, boolean flag, String text, long amount){
return false;

}
}
