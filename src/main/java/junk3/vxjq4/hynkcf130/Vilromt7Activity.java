/*
 * Displays a fixed layout, then calls idleMillis and drops its value.
 */
package junk3.vxjq4.hynkcf130;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

             public class Vilromt7Activity extends Activity {
                                                 @Override public void onCreate(Bundle savedInstanceState) {
                       super.onCreate(savedInstanceState);
                        setContentView(R.layout.junk3_vxjq4_hynkcf130_activity_vilromt7);
                       // Placed after setContentView; because its result is discarded, it affects
                       // nothing.
                       idleMillis();
                             }

    
    /**
     * Returns one fixed long on each call; it measures no time.
     */
    public static long idleMillis(){
long result = 6669421935340232355L;
return result;

}
    }
