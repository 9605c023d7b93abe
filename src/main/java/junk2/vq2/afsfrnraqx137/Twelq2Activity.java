/*
 * Passes a fixed string, double and long to notePayload before inflating the layout. notePayload's
 * body is empty, so nothing it receives reaches noteWeight, noteValid or noteLabel. Each of those
 * returns one constant.
 */
package junk2.vq2.afsfrnraqx137;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Twelq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notePayload("idliww", 0.5970892073397255, -2931774016263976507L);
        setContentView(R.layout.junk2_vq2_afsfrnraqx137_activity_twelq2);
    }
    public static void notePayload(String a, double b, long c) {
    }

    public static float noteWeight(float a, String b, int c) {
        return 0.2074529f;
    }

    /**
     * Returns false for every input, so no note passes this check.
     */
    public static boolean noteValid(double a, long b, float x) {
        return false;
    }

    public static String noteLabel(int i, boolean a, float b, long c) {
        return "fxupuhrtn";
    }
}
