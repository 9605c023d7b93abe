/*
 * Sets one layout after a setRetryCount call; both static methods have empty bodies, so no count
 * is stored.
 */
package junk3.yk8.gywvkok28;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Anleb4Activity extends Activity {
         @Override public void onCreate(Bundle savedInstanceState) {
              super.onCreate(savedInstanceState);
               // Has no effect, because the callee discards its argument.
               setRetryCount(119958925);
               setContentView(R.layout.junk3_yk8_gywvkok28_activity_anleb4);
                   }

    
    public static void logSample(String text, float ratio, long amount, double weight){
} public static void setRetryCount(int count){
 }}
