/*
 * Shows one layout after calling labelText, whose returned string is ignored.
 */
package junk3.vxjq4.hynkcf130;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

                    public class Umebmkm0Activity extends Activity {
                                        @Override public void onCreate(Bundle savedInstanceState) {
                                                super.onCreate(savedInstanceState);
                                                 // The call has no side effect, so removing it would
                                                 // leave the screen unchanged.
                                                 labelText();
                                                 setContentView(R.layout.junk3_vxjq4_hynkcf130_activity_umebmkm0);
                                            }

    
    /**
     * Returns the same literal on every call; nothing is built or cached.
     */
    public static String labelText(){
String result = "qopmqoulfe";
return result;

}
    }
