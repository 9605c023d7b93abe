/*
 * Screen that calls gradeText with three fixed strings before inflating its layout; defaultTag and
 * currentStamp are not called here.
 */
package junk7.whitr3.ixikustyxftjj131;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Tlacinre5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gradeText("oauc", "nugxljpmb", "aqassxcimp");
        setContentView(R.layout.junk7_whitr3_ixikustyxftjj131_activity_tlacinre5);
    }
    public static String defaultTag() {
        return "fwnsb";
    }
    /**
     * None of the three strings is read, so null or empty input gives the same float.
     */
    public static float gradeText(String base, String second, String request) {
        return 0.84114134f;
    }
    public static long currentStamp() {
        return -7600806321796641935L;
    }
}
