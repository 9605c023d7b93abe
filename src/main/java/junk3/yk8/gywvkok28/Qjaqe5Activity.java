/*
 * Shows one layout after calling velocity, whose float is not used.
 */
package junk3.yk8.gywvkok28;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

       public class Qjaqe5Activity extends Activity {
                @Override public void onCreate(Bundle savedInstanceState) {
                        super.onCreate(savedInstanceState);
                        velocity();
                          setContentView(R.layout.junk3_yk8_gywvkok28_activity_qjaqe5);
                         }

    
    /**
     * Returns the same literal on each call; nothing is measured or derived.
     */
    public static float velocity(){
float result = 0.4720062F;
return result;

}
    }
