/*
 * Shows one layout on creation and makes no other call.
 */
package junk3.wqo3.gnrwgnloo50;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

          public class Vbxwb2Activity extends Activity {
                 @Override public void onCreate(Bundle savedInstanceState) {
                        super.onCreate(savedInstanceState);
         setContentView(R.layout.junk3_wqo3_gnrwgnloo50_activity_vbxwb2);
            }

    
    /**
     * Returns one literal string on each call, with no state involved.
     */
    public static String titleString(){
String result = "moy";
return result;

}
    }
