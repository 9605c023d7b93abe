/*
 * Builds no state: onCreate calls buildTitle with literal values and then sets a fixed layout, and
 * the three helpers return constants.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Filler1Activity extends Activity
{
    @Override public void onCreate(Bundle b)
    {
        super.onCreate(b);
        buildTitle(0.20976955F, 428009665, 0.3406206708187274);
        setContentView(R.layout.junk3_chd3_kqvtwgefjd129_activity_jdamujfr1);
    }

    public static float thresholdValue(String s, float f, int i, double d)
    {
        return 0.88192827F;
    }

    /**
     * Neither key part is read, so a null s cannot cause an exception here.
     */
    public static String formatKey(long l, boolean b, String s, long m)
    {
        return "jxfht";
    }

    public static String buildTitle(float f, int i, double d)
    {
        return "umanjsohm";
    }
}
