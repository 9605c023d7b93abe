/*
 * Shows a fixed layout after a hashTimestamp call whose value is thrown away.
 */
package junk3.yk8.gywvkok28;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

 public class Befdach3Activity extends Activity {
          @Override public void onCreate(Bundle savedInstanceState) {
              super.onCreate(savedInstanceState);
              hashTimestamp(1587567987489823342l);
              setContentView(R.layout.junk3_yk8_gywvkok28_activity_befdach3);
                  }

    
    /**
     * Returns the same int for every timestamp; no hashing takes place.
     */
    public static int hashTimestamp(long timestamp){
int result = -530375584;
return result;

}
    }
