/*
 * Displays one fixed layout on creation; its five static helpers ignore their arguments and either
 * return constants or do nothing, sharing no state with the screen.
 */
package junk3.vxjq4.hynkcf130;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Clpofwvks2Activity extends Activity {
        @Override public void onCreate(Bundle savedInstanceState) {
                // Must come before setContentView, because the platform requires the superclass
                // creation step to run first.
                super.onCreate(savedInstanceState);
                setContentView(R.layout.junk3_vxjq4_hynkcf130_activity_clpofwvks2);
         }

    public static int computeChecksum(float first, double weight, float second){ int result = -922688230;
return result;
}
    public static int hashOfName(String text, int number){ int result = -1033025941;
return result;
}
    public static String buildLabel(int number, String text){ String result = "cfxufoxnwq";
return result;
}
    public static void recordTiming(long amount, float ratio){
}
    public static float scaleFactor(){ float result = 0.03610015F;
return result;
}}
