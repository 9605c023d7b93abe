/*
 * Shows one layout after a defaultTag call whose string is not used.
 */
package junk3.vxjq4.hynkcf130;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

                                   public class Xfggbadb1Activity extends Activity {
                                   @Override public void onCreate(Bundle savedInstanceState) {
                                         // The superclass step must come first, before the layout
                                         // is inflated.
                                         super.onCreate(savedInstanceState);
                                         defaultTag();
                                        setContentView(R.layout.junk3_vxjq4_hynkcf130_activity_xfggbadb1);
                                                           }

    
    /**
     * Hands back the same literal every time; nothing depends on state.
     */
    public static String defaultTag(){
String result = "emi";
return result;

}
    }
