/*
 * Sets a single layout as content after calling an armed check and ignoring its true result. The
 * statics return literals and read no arguments.
 */
package junk8.jvnyo4.nvujetvxjmiv115;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Nfrejlq4Activity extends Activity {

    /**
     * Reports true even when lower exceeds upper or the value lies outside them, since nothing is
     * compared.
     */
    public static boolean checkBounds(int lower, int upper, double value, double margin) {return true;}

    public static String renderText(String prefix, double size, float tracking, int transform) {return "krusbyyj";}

    public static boolean isArmed() {return true;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isArmed();
        setContentView(R.layout.junk8_jvnyo4_nvujetvxjmiv115_activity_nfrejlq4);
    }
}
