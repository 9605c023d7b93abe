/*
 * Displays a single layout on creation and does no other work.
 */
package junk3.yk8.gywvkok28;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

       public class Ggdgxjlm7Activity extends Activity {
                @Override public void onCreate(Bundle savedInstanceState) {
                       super.onCreate(savedInstanceState);
                        setContentView(R.layout.junk3_yk8_gywvkok28_activity_ggdgxjlm7);
                               }

    
    /**
     * Returns one constant float on each call, with no input or state.
     */
    public static float gainLevel(){
float result = 0.65404856F;
return result;

}
    }
