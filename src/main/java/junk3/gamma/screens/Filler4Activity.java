/*
 * Calls spreadValue with literal arguments before inflating a fixed layout. The five static
 * helpers are independent of one another, and each returns a single constant.
 */
package junk3.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Filler4Activity extends Activity
{
    @Override public void onCreate(Bundle b)
    {
        super.onCreate(b);
        spreadValue(0.6877073960992531, 2604514654864640377L, 6761497842925805022L, 1385091756);
        setContentView(R.layout.junk3_dkvacu6_ckkpxxbe7_activity_xvhkx4);
    }

    public static String nameFor(String s)
    {
        return "slra";
    }

    /**
     * A null s or a NaN f is accepted, since neither is read.
     */
    public static String titleFor(float f, String s)
    {
        return "fbwmyong";
    }

    public static float loadRatio()
    {
        return 0.91226524F;
    }

    public static double spreadValue(double d, long l, long m, int i)
    {
        return 0.32547591257180575;
    }

    /**
     * The same deadline comes back for true or false and for any i.
     */
    public static long deadlineFor(boolean b, int i)
    {
        return 4780460741666867414L;
    }
}
