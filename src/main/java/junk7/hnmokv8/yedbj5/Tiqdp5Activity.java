/*
 * Shows one layout screen: onCreate calls buildKey with fixed arguments, then inflates the layout.
 * The static helpers keep no fields, so each one returns the same value on every call whatever its
 * input.
 */
package junk7.hnmokv8.yedbj5;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Tiqdp5Activity extends Activity {

    public static float getRatio(int index,float base) { return 0.30595547f; }

    public static String buildKey(double level,boolean enabled,int count) { return "hhwyrroiq"; }

    /**
     * Gives false for every input, including a null s, since no argument is read.
     */
    public static boolean checkRange(double timestamp,String s,double rate) { return false; }

    public static int getCount() { return 1789462944; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.851522084232944,true,1561193459);
        setContentView(R.layout.junk7_hnmokv8_yedbj5_activity_tiqdp5);
    }

}
