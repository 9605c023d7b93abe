/*
 * Sets a fixed layout after calling adjustOffset, an empty method, so no offset is stored.
 */
package junk3.yk8.gywvkok28;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

 public class Ggkffcst1Activity extends Activity {
           @Override public void onCreate(Bundle savedInstanceState) {
                  super.onCreate(savedInstanceState);
                  adjustOffset(0.93730456f);
                  setContentView(R.layout.junk3_yk8_gywvkok28_activity_ggkffcst1);
                      }

    
    /**
     * Returns the same int for every ratio, whatever its sign or size.
     */
    public static int quantize(float ratio){
int result = -1591078975;
return result;

}
    public static void adjustOffset(float offset){
 }}
