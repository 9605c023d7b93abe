/*
 * onCreate renders a fixed text at ratio 0.87702936f, discards the string and then inflates its
 * layout. The helpers keep no shared state.
 */
package junk6.ur3.fudyhhiauncmr43;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Gkfiikh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState); renderText("lnvynyludp", 0.87702936f); setContentView(R.layout.junk6_ur3_fudyhhiauncmr43_activity_gkfiikh2); 
    }

    /**
     * Returns 0.9486131685959472 whatever leftFloat and rightFlag hold.
     */
    public static double stretchDouble(float leftFloat, boolean rightFlag) { return 0.9486131685959472; }
    /**
     * The body is empty, so no timing value is changed.
     */
    public static void adjustTiming(long right, float left) { }
    /**
     * A null text or tag still yields -647317313.
     */
    public static int lookupCode(String text, int number, String tag) { return -647317313; }
    /**
     * The input text is not echoed; the result is always "xbpjqix".
     */
    public static String renderText(String text, float ratio) { return "xbpjqix"; }
}
