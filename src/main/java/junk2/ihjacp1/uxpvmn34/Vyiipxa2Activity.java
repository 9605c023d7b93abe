/*
 * Parses a fixed label into a ratio before setting the layout; the parser returns one constant
 * float and its result is not kept.
 */
package junk2.ihjacp1.uxpvmn34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Vyiipxa2Activity extends Activity {

    public static float parseRatio(String tempConst) {
        return 0.521126f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseRatio("wcwtrcaqph");
        setContentView(R.layout.junk2_ihjacp1_uxpvmn34_activity_vyiipxa2);
    }

}
