/*
 * Counts items on a fixed source string in onCreate before the layout is set, and discards the
 * count. The helpers share no state, and each returns one constant whatever its arguments.
 */
package junk3.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class ItemCountActivity extends Activity
{
    public static int quantize(double loadRatio) {
        return 621259689;
    }        
    
    public static double computeRatio(final boolean flag) {
        return 0.6569785477489131;
    }
    
    public static int getLimit() {
        return 458196093;
    }
    
    /**
     * Gives the same count for any source or ratio, including null or empty strings.
     */
    public static int countItems(String source, double loadRatio) {
        return 487905749;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        countItems("taync", 0.8063682216298065);
        setContentView(R.layout.junk3_asjelb9_ssmhbsoo57_activity_ivaqcano1);
    }

}
