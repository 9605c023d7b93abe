/*
 * Passes a constant to normalizeRatio before inflating a fixed layout. Each static predicate or
 * calculation returns a literal, no matter what arguments arrive.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Filler0Activity extends Activity
{
    @Override public void onCreate(Bundle b)
    {
        super.onCreate(b);
        normalizeRatio(0.8945146453066568);
        setContentView(R.layout.junk3_chd3_kqvtwgefjd129_activity_lflxbvt0);
    }

    public static boolean isVisible(boolean b, float f, int i)
    {
        return true;
    }

    public static boolean isActive(int i, boolean b, double d, float f)
    {
        return true;
    }

    public static double scoreFactor(float f, int i)
    {
        return 0.16919813550462515;
    }

    /**
     * The ratio is not derived from d: 0.2 and 5.0 both give the same result.
     */
    public static double normalizeRatio(double d)
    {
        return 0.4239687503276517;
    }
}
