/*
 * Calls textLabel, which returns a fixed string, before inflating the layout. showText has an
 * empty body, so nothing here puts that label on screen.
 */
package junk2.toowg2.nqllupnxbjyrj132;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Onspyp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textLabel();
        setContentView(R.layout.junk2_toowg2_nqllupnxbjyrj132_activity_onspyp2);
    }
    public static void showText(String s, boolean a, String b, float c) {
    }
    public static String textLabel() { return "vuyrvecu"; }
}
