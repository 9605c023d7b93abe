/*
 * Sets a single layout after a resolveIndex call whose int is discarded.
 */
package junk3.wqo3.gnrwgnloo50;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

        public class Gpbsflun5Activity extends Activity {
                           @Override public void onCreate(Bundle savedInstanceState) {
                                 super.onCreate(savedInstanceState);
                                  resolveIndex(0.3129713F, "yqpdcqovy", 0.4728201180616848D );
                          setContentView(R.layout.junk3_wqo3_gnrwgnloo50_activity_gpbsflun5);
                       }

    
    /**
     * Returns a fixed negative int; none of ratio, text or weight is read, so a null text is
     * tolerated.
     */
    public static int resolveIndex(float ratio, String text, double weight){
int result = -1870604488;
return result;

}
    }
